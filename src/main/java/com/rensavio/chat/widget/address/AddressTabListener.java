/*
 * Refills the picker's shared item list whenever a tab is selected. Tab 0 loads every province
 * from ywpAddressBean. Tab 1 loads the cities whose getP() equals the chosen province's getI(),
 * and tab 2 loads the districts whose getP() equals the chosen city's getI(). When the choice a
 * tab needs is missing, the list stays empty and a short toast is shown. Each branch then notifies
 * the adapter and scrolls to the position stored for that level, which AddressLevelClickListener
 * sets on each tap.
 */
package com.rensavio.chat.widget.address;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

class AddressTabListener implements TabLayout.OnTabSelectedListener {
    final AddressPickerView pickerView;

    AddressTabListener(AddressPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Clearing first keeps rows from the previous level out of the new list.
        pickerView.items.clear();
        switch (tab.getPosition()) {
            case 0:
                if (pickerView.ywpAddressBean == null) {
                    Log.d(AddressPickerView.TAG, "mYwpAddressBean is null");
                } else {
                    pickerView.items.addAll(pickerView.ywpAddressBean.getProvince());
                }
                pickerView.adapter.notifyDataSetChanged();
                pickerView.recyclerView.smoothScrollToPosition(pickerView.provincePosition);
                break;
            case 1:
                if (pickerView.selectedProvince != null) {
                    // This is a linear scan over all cities, so a province whose getI() matches
                    // three cities yields three rows.
                    for (int index = 0; index < pickerView.ywpAddressBean.getCity().size(); index++) {
                        if (pickerView.ywpAddressBean.getCity().get(index).getP().equals(pickerView.selectedProvince.getI())) {
                            pickerView.items.add(pickerView.ywpAddressBean.getCity().get(index));
                        }
                    }
                } else {
                    Toast.makeText(pickerView.context, "请您先选择省份", Toast.LENGTH_SHORT).show();
                }
                pickerView.adapter.notifyDataSetChanged();
                pickerView.recyclerView.smoothScrollToPosition(pickerView.cityPosition);
                break;
            case 2:
                // Both parent choices must be set, otherwise the list stays empty.
                if (pickerView.selectedProvince == null || pickerView.selectedCity == null) {
                    Toast.makeText(pickerView.context, "请您先选择省份与城市", Toast.LENGTH_SHORT).show();
                } else {
                    for (int m = 0; m < pickerView.ywpAddressBean.getDistrict().size(); m++) {
                        if (pickerView.ywpAddressBean.getDistrict().get(m).getP().equals(pickerView.selectedCity.getI())) {
                            pickerView.items.add(pickerView.ywpAddressBean.getDistrict().get(m));
                        }
                    }
                }
                pickerView.adapter.notifyDataSetChanged();
                pickerView.recyclerView.smoothScrollToPosition(pickerView.districtPosition);
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
