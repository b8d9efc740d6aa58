package com.rensavio.chat.ui.dialog;

import com.rensavio.chat.model.entity.LabelBean;

import java.util.List;

/**
 * Callback type of the label pickers that hand back the chosen labels as LabelBean items.
 */
public class LabelSelectDialog {

    public interface OnLabelsSelectedListener {
        void onLabelsSelected(List<LabelBean> labels);
    }
}
