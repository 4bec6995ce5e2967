// Stand-in for CityPickerView 4.x (com.lljjcoder): not served on Maven Central; it carries no region list, the user types the names.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

/** Asks for province, city and district in three fields; OK reports them, cancel reports onCancel. */
public class CityPickerView {
    private Context context;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    /** The fields need no wheel settings. */
    public void setConfig(CityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final EditText province = addField(content, "省");
        final EditText city = addField(content, "市");
        final EditText district = addField(content, "区");
        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Names come back as typed, empty ones included, while the library only
                        // lets the user pick regions from its own list.
                        listener.onSelected(new ProvinceBean(province.getText().toString()),
                                new CityBean(city.getText().toString()), new DistrictBean(district.getText().toString()));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private EditText addField(LinearLayout content, String hint) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        content.addView(field);
        return field;
    }
}
