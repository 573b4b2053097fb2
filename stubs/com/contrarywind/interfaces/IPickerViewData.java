// Stand-in for the wheel view's IPickerViewData: an item that gives the text the picker shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
