// Stand-in for TakePhoto's TResult (library not served): only used as a parameter type.
package com.jph.takephoto.model;

public class TResult {
}
