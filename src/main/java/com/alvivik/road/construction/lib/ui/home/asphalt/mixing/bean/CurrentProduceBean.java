package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean;

import java.io.Serializable;

// TODO(map): the fields CurrentProduceAdapter shows
public class CurrentProduceBean implements Serializable {
}
