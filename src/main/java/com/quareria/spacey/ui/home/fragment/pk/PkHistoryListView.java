/*
 * Binds one PK history entry from the current user's point of view: the date range, a win or lose
 * label and icon, the user's honour, the score with the user's side first, and the opponent's
 * name. isForViewType accepts every item, so this view handles all rows of any list it is
 * registered for.
 */
package com.quareria.spacey.ui.home.fragment.pk;

import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.PkHistoryModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

public class PkHistoryListView extends RcvBaseItemView<PkHistoryModel.PkHistoryData> {


    /**
     * Callback for a tapped entry, carrying its id.
     */
    public interface OnItemClickListener {
        void onItemClick(String id);
    }
    private OnItemClickListener mListener;
    public PkHistoryListView(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindView(RcvHolder holder, PkHistoryModel.PkHistoryData history, int pos) {


        // Formats both ends as "MM-dd" joined by "至". 1000 is taken off the end before formatting,
        // so the shown end date is that of a moment just before endTimeZoneDate.
        holder.setTvText(R.id.textPkDateBetween,Util.timestampToDate(history.startTimeZoneDate,"MM-dd")+" 至 "+Util.timestampToDate(history.endTimeZoneDate - 1000,"MM-dd"));
        // Any winnerId other than the current user's id, null included, takes the lose branch.
        if(Objects.equals(history.winnerId, UserManager.get().getUser().id)){
            holder.setTvText(R.id.textViewdesc,"战胜");
            holder.setImgResource(R.id.imageView1,R.drawable.pk_history_win);
        }else{
            holder.setTvText(R.id.textViewdesc,"败给");
            holder.setImgResource(R.id.imageView1,R.drawable.pk_history_lose);
        }
        // If the current user is not player1, they are treated as player2. For example, with
        // player1Score 5, player2Score 3 and the user as player2, the row shows "3 : 5" and
        // player1Name.
        if(Objects.equals(history.player1Id, UserManager.get().getUser().id)){
            holder.setTvText(R.id.textHouror,"荣誉+" + history.player1Honour);
            holder.setTvText(R.id.textViewname,history.player1Score+" : "+history.player2Score);
            holder.setTvText(R.id.shixiaodesc,history.player2Name);
        }else{
            holder.setTvText(R.id.textHouror,"荣誉+" + history.player2Honour);
            holder.setTvText(R.id.textViewname,history.player2Score+" : "+history.player1Score);
            holder.setTvText(R.id.shixiaodesc,history.player1Name);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_pk_history_list;
    }

    @Override
    public boolean isForViewType(PkHistoryModel.PkHistoryData item, int position) {
        return true;
    }
}
