/*
 * Binds protection card records to a recycler list through the project's multi-type adapter base.
 * The caller's click listener is handed to the row view that draws each record.
 */
package com.quareria.spacey.ui.home.fragment.tianti.adpter;

import android.content.Context;

import com.quareria.spacey.data.model.ProtectionCardRecordListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.fragment.tianti.rev.Rev_ProtectionCardListView;

import java.util.List;

public class ProtectionCardListAdapter extends RcvMultiAdapter<ProtectionCardRecordListModel.ProtectionCardRecordList.ProtectionCardRecord> {

    public ProtectionCardListAdapter(Context context,
                                     List<ProtectionCardRecordListModel.ProtectionCardRecordList.ProtectionCardRecord> datas,
                                     Rev_ProtectionCardListView.OnLogItemClickListener mOnLogItemClickListener
    ) {
        super(context, datas);
        // This is the only registered row view, and its isForViewType returns true for every
        // record, so every row uses its layout.
        addItemView(new Rev_ProtectionCardListView(mOnLogItemClickListener));
        clearHeaderViews();
    }


}
