/*
 * Adapts ClimbLogData.ClimbDayLog entries for RcvMultiAdapter, with one ClimbDayLogView carrying
 * the caller's listener.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.fragment.mine.ClimbDayLogView;

import java.util.List;

public class ClimbLogMultiAdapter extends RcvMultiAdapter<ClimbLogData.ClimbDayLog> {

    /**
     * Unlike most adapters in this package, the constructor adds the item view but makes no
     * clearHeaderViews call.
     */
    public ClimbLogMultiAdapter(Context context, List<ClimbLogData.ClimbDayLog> datas, ClimbDayLogView.OnLogItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new ClimbDayLogView(onItemClickListener));
    }

}
