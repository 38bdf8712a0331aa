/*
 * Shows RankCompetitionDetailModel.RankCompetitionDetail.UserJoinedEventTeamMembers entries
 * through RcvMultiAdapter, drawing each with one Rev_UnionGroupMemberView that keeps the caller's
 * click listener.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionGroupMemberView;

import java.util.List;

/**
 * 组队排名详情成员列表adaptor
 */
public class UnionGroupMemberMultiAdapter extends RcvMultiAdapter<RankCompetitionDetailModel.RankCompetitionDetail.UserJoinedEventTeamMembers> {

    /**
     * Accepts any List, which goes straight to the base class; the adapter keeps no fields.
     */
    public UnionGroupMemberMultiAdapter(Context context, List<RankCompetitionDetailModel.RankCompetitionDetail.UserJoinedEventTeamMembers> data,
                                        Rev_UnionGroupMemberView.OnLogItemClickListener listener) {
        super(context, data);
        // Unlike most adapters in this package, no clearHeaderViews call follows, so any header
        // views the base class holds are left untouched.
        addItemView(new Rev_UnionGroupMemberView(listener));
    }
}
