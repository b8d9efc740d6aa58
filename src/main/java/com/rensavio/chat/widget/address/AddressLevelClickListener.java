/*
 * Handles a tap on one row of the address picker list, where level 0, 1 and 2 are the province,
 * city and district steps. A tap stores the chosen item and its position in the shared
 * AddressPickerView state and clears the choices below it. It then resets the lower tab labels
 * and, for the first two levels, selects the next tab so that AddressTabListener reloads the list
 * for the new choice. The confirm view keeps its disabled color until a district is picked.
 */
package com.rensavio.chat.widget.address;

import android.view.View;

class AddressLevelClickListener implements View.OnClickListener {
    final int level;
    final int position;
    final AddressPickerView.AddressAdapter adapter;

    AddressLevelClickListener(AddressPickerView.AddressAdapter adapter, int level, int position) {
        this.adapter = adapter;
        this.level = level;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any level other than 0, 1 or 2 matches no case and changes nothing.
        switch (level) {
            case 0:
                adapter.pickerView.selectedProvince = adapter.pickerView.items.get(position);
                adapter.pickerView.selectedCity = null;
                adapter.pickerView.selectedDistrict = null;

                // The lower positions are reset before tab 1 is selected, because selecting it
                // runs AddressTabListener.onTabSelected, which scrolls to cityPosition straight
                // away.
                adapter.pickerView.cityPosition = 0;
                adapter.pickerView.districtPosition = 0;

                adapter.pickerView.tabLayout.getTabAt(1).setText(adapter.pickerView.CITY_DEFAULT_STR);
                adapter.pickerView.tabLayout.getTabAt(2).setText(adapter.pickerView.AREA_DEFAULT_STR);
                adapter.pickerView.tabLayout.getTabAt(0).setText(adapter.pickerView.selectedProvince.getN());
                adapter.pickerView.tabLayout.getTabAt(1).select();
                adapter.pickerView.confirmView.setTextColor(adapter.pickerView.confirmDisabledColor);

                adapter.pickerView.provincePosition = position;
                break;
            case 1:
                adapter.pickerView.selectedCity = adapter.pickerView.items.get(position);
                adapter.pickerView.selectedDistrict = null;

                adapter.pickerView.districtPosition = 0;

                adapter.pickerView.tabLayout.getTabAt(2).setText(adapter.pickerView.AREA_DEFAULT_STR);
                adapter.pickerView.tabLayout.getTabAt(1).setText(adapter.pickerView.selectedCity.getN());
                adapter.pickerView.tabLayout.getTabAt(2).select();
                adapter.pickerView.confirmView.setTextColor(adapter.pickerView.confirmDisabledColor);

                adapter.pickerView.cityPosition = position;
                break;
            case 2:
                adapter.pickerView.selectedDistrict = adapter.pickerView.items.get(position);
                adapter.pickerView.tabLayout.getTabAt(2).setText(adapter.pickerView.selectedDistrict.getN());
                // No tab is selected at this level, so the list has to be redrawn here to show the
                // new choice.
                adapter.notifyDataSetChanged();
                adapter.pickerView.confirmView.setTextColor(adapter.pickerView.confirmEnabledColor);

                adapter.pickerView.districtPosition = position;
                break;
        }
    }
}
