/*
 * Picker item whose getPickerViewText returns name for display. The id is stored but has no
 * getter.
 */
package com.daltarix.hywuliu.cui;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * An item of the opening-hours picker.
 */
public class CardBean implements IPickerViewData {
    private int id;
    private String name;

    public CardBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() { return name; }
}
