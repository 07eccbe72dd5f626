// Stand-in for Android-PickerView 2.x (not served): an item that names itself in the picker.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
