/*
 * Receives the tags picked in LabelSelectDialog, shows them on EditInfoActivity and posts them to
 * the server.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.model.entity.LabelBean;
import com.rensavio.chat.ui.dialog.LabelSelectDialog;

import java.util.Iterator;
import java.util.List;

class LabelSelectCallback implements LabelSelectDialog.OnLabelsSelectedListener {
    final EditInfoActivity activity;

    LabelSelectCallback(EditInfoActivity editinfoactivity)
    {
        activity = editinfoactivity;
        
    }

    public void onLabelsSelected(List<LabelBean> list) {
        Iterator<LabelBean> iterator = list.iterator();
        // A comma follows each name, so [A, B] gives "A,B," and an empty list gives "".
        String label = "";
        while (iterator.hasNext())
            label = label + ((LabelBean) iterator.next()).getName() + ",";

        activity.labelsView.setLabels(list, new LabelNameProvider(this));
        // The joined string is sent under the field name label to the label update path.
        activity.postUserInfo("label", label, "/api/user/label/update");
    }
}
