package com.rensavio.chat.widget.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.rensavio.chat.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker: three tabs over one list. The region table is read from
 * res/raw/address on a worker thread and shown by refresh(). Confirm is enabled once a district is
 * chosen and hands the three names to the listener.
 */
public class AddressPickerView extends LinearLayout {

    static final String TAG = "AddressPickerView";

    final String PROVINCE_DEFAULT_STR = "省份";
    final String CITY_DEFAULT_STR = "城市";
    final String AREA_DEFAULT_STR = "区县";

    Context context;
    TabLayout tabLayout;
    RecyclerView recyclerView;
    TextView confirmView;
    int confirmEnabledColor;
    int confirmDisabledColor;

    final List<YwpAddressBean.AddressItemBean> items = new ArrayList<>();
    AddressAdapter adapter;
    YwpAddressBean ywpAddressBean;

    YwpAddressBean.AddressItemBean selectedProvince;
    YwpAddressBean.AddressItemBean selectedCity;
    YwpAddressBean.AddressItemBean selectedDistrict;
    int provincePosition;
    int cityPosition;
    int districtPosition;

    OnAddressPickerSureListener sureListener;

    public interface OnAddressPickerSureListener {
        void onSureClick(String province, String city, String district);
    }

    public AddressPickerView(Context context) {
        this(context, null);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.address_picker_view, this, true);
        confirmEnabledColor = getResources().getColor(R.color.address_confirm_enabled);
        confirmDisabledColor = getResources().getColor(R.color.address_confirm_disabled);
        tabLayout = (TabLayout) findViewById(R.id.address_tab_layout);
        recyclerView = (RecyclerView) findViewById(R.id.address_recycler);
        confirmView = (TextView) findViewById(R.id.address_confirm);
        confirmView.setTextColor(confirmDisabledColor);
        confirmView.setOnClickListener(new AddressConfirmClickListener(this));

        tabLayout.addTab(tabLayout.newTab().setText(PROVINCE_DEFAULT_STR));
        tabLayout.addTab(tabLayout.newTab().setText(CITY_DEFAULT_STR));
        tabLayout.addTab(tabLayout.newTab().setText(AREA_DEFAULT_STR));
        tabLayout.addOnTabSelectedListener(new AddressTabListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AddressAdapter(this);
        recyclerView.setAdapter(adapter);

        new Thread(new AddressLoadTask(this)).start();
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.sureListener = listener;
    }

    /**
     * Reads res/raw/address (JSON of YwpAddressBean). Runs on the loader thread.
     */
    void loadAddress() {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.address), "UTF-8"));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ywpAddressBean = new Gson().fromJson(sb.toString(), YwpAddressBean.class);
        post(new AddressPickerRefresher(this));
    }

    /**
     * Shows the province list once the table is loaded.
     */
    void refresh() {
        if (ywpAddressBean == null) {
            return;
        }
        items.clear();
        items.addAll(ywpAddressBean.getProvince());
        adapter.notifyDataSetChanged();
    }

    /**
     * One list row per region of the current level; the chosen one of that level is highlighted.
     */
    static class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ItemHolder> {
        final AddressPickerView pickerView;

        AddressAdapter(AddressPickerView pickerView) {
            this.pickerView = pickerView;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_text, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            int level = pickerView.tabLayout.getSelectedTabPosition();
            YwpAddressBean.AddressItemBean item = pickerView.items.get(position);
            holder.textView.setText(item.getN());
            YwpAddressBean.AddressItemBean chosen = level == 0 ? pickerView.selectedProvince
                    : level == 1 ? pickerView.selectedCity : pickerView.selectedDistrict;
            boolean selected = chosen != null && chosen.getI().equals(item.getI());
            holder.textView.setTextColor(selected ? pickerView.confirmEnabledColor : pickerView.confirmDisabledColor);
            holder.itemView.setOnClickListener(new AddressLevelClickListener(this, level, position));
        }

        @Override
        public int getItemCount() {
            return pickerView.items.size();
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            final TextView textView;

            ItemHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.item_address_tv);
            }
        }
    }
}
