/*
 * Binds the current room's participants to a recycler list through the multi-type adapter base.
 * The caller's listener is passed to the row view, which reports avatar taps.
 */
package com.quareria.spacey.ui.home.fragment.tianti.adpter;

import android.content.Context;

import com.quareria.spacey.data.model.TianTIHomeDataModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.fragment.tianti.rev.Rev_TianTiUserListView;

import java.util.List;

public class TianTiUserListAdapter extends RcvMultiAdapter<TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants> {

    public TianTiUserListAdapter(Context context,
                                  List<TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants> datas,
                               Rev_TianTiUserListView.OnLogItemClickListener mOnLogItemClickListener
    ) {
        super(context, datas);
        // This is the sole row view, and it accepts every participant, so one layout serves all
        // rows.
        addItemView(new Rev_TianTiUserListView(mOnLogItemClickListener));
        clearHeaderViews();
    }


}
