/*
 * Binds one team member row in a RecyclerView list. It colours the row by team kind and fills
 * floors, calories, name, role, last-seen text and rank. It loads the avatar and avatar frame
 * through Glide with rounded corners and decides whether the operation button shows. Taps on the
 * avatar and on the operation button go to the listener given at construction, each with the
 * member's _id.
 */
package com.quareria.spacey.ui.home.fragment.team;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Supplies the rev_team_userlist layout and binds each TeamUser into it.
 */
public class TeamUserLogListView extends RcvBaseItemView<TeamUserLog.TeamUser> {

  /**
   * May be null; both click handlers check it before calling.
   */
  private TeamUserLogListView.OnUserClimbItemClickListener mListener;

  public TeamUserLogListView(OnUserClimbItemClickListener mListener) {
    this.mListener = mListener;
  }

  @Override
  public int getItemViewLayoutId() {
    return R.layout.rev_team_userlist;
  }

  @Override
  public boolean isForViewType(TeamUserLog.TeamUser item, int position) {
    // Accepts every item at every position, so this view binds all the rows it is given.
    return true;
  }

  @Override
  public void onBindView(RcvHolder holder, TeamUserLog.TeamUser preModel, int position) {

    final TeamUserLog.TeamUser teamUserLog = preModel;

    // Union-team rows get a white background with black button text; other rows get black with
    // white text.
    if (teamUserLog.isunionteam) {
      holder.setBackgroundRes(R.id.clmainview, R.color.main_white);
      holder.setTvColorRes(R.id.textViewOper, R.color.black);
    } else {
      holder.setBackgroundRes(R.id.clmainview, R.color.black);
      holder.setTvColorRes(R.id.textViewOper, R.color.white);
    }

    // 攀登层数
    holder.setTvText(R.id.textView92, teamUserLog.totalFloorsAscended + " 层");
    // 累计热量
    holder.setTvText(R.id.textView26, ((int) Math.ceil(teamUserLog.totalCalorie)) + " 千卡");
    // 昵称
    holder.setTvText(R.id.textView24, teamUserLog.name);

    if (teamUserLog.ismaster) {
      holder.setVisibility(R.id.textView25, View.VISIBLE);
    } else {
      holder.setVisibility(R.id.textView25, View.VISIBLE);
    }
    // 称号
    holder.setTvText(R.id.textView25, teamUserLog.ismaster ? "队长" : "队员");
    // The final visibility is set here: the role label shows only for the captain and is GONE
    // otherwise.
    holder.setVisibility(R.id.textView25, teamUserLog.ismaster ? View.VISIBLE : View.GONE);

    // Days win when above 1, then hours when above 1, otherwise the just-came text shows; e.g.
    // loginDays 1 and loginHours 5 gives "5小时前来过". Captain rows get two leading spaces.
    if ((1) < teamUserLog.loginDays) {
      holder.setTvText(R.id.textView91, (teamUserLog.ismaster ? "  " : "") + teamUserLog.loginDays + "天前来过");
    } else if ((1) < teamUserLog.loginHours) {
      // 动态时间
      holder.setTvText(R.id.textView91, (teamUserLog.ismaster ? "  " : "") + teamUserLog.loginHours + "小时前来过");
    } else {
      // 动态时间
      holder.setTvText(R.id.textView91, (teamUserLog.ismaster ? "  " : "") + "刚刚来过");
    }

    // 头像
    if (Objects.equals(teamUserLog.avatar, "")) {
      // An empty avatar string loads the bundled default picture; otherwise the avatar value is
      // appended to the image host address. Both paths round all four corners with radius 10 and
      // margin 0.
      Glide.with(holder.getContext())
              .load(R.drawable.avatar_default)
              .apply(bitmapTransform(new RoundedCornersTransformation(10, 0,
                      RoundedCornersTransformation.CornerType.ALL)))
              .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
              .skipMemoryCache(false)
              .into((ImageView) holder.findView(R.id.imageView2));
    } else {
      Glide.with(holder.getContext())
              .load("https://img.app-assets.example/" + teamUserLog.avatar)
              .apply(bitmapTransform(new RoundedCornersTransformation(10, 0,
                      RoundedCornersTransformation.CornerType.ALL)))
              .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
              .skipMemoryCache(false)
              .into((ImageView) holder.findView(R.id.imageView2));
    }

    // 头像框
    if (Objects.equals(teamUserLog.avatarFrame, "")) {
      // An empty frame value hides the frame view and a non-empty one shows it again, which
      // matters because a recycled holder may have been hidden for an earlier row.
      holder.findView(R.id.userheadframeurl).setVisibility(View.GONE);
    } else {
      holder.findView(R.id.userheadframeurl).setVisibility(View.VISIBLE);
      Glide.with(holder.getContext())
              .load("https://img.app-assets.example/" + teamUserLog.avatarFrame)
              .apply(bitmapTransform(new RoundedCornersTransformation(10, 0,
                      RoundedCornersTransformation.CornerType.ALL)))
              .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
              .skipMemoryCache(false)
              .into((ImageView) holder.findView(R.id.userheadframeurl));
    }

    if (teamUserLog.rankNum > 0) {
      // Positive ranks are wrapped as 第…名 around Util.getRankContent; a zero or negative rank
      // shows its text alone.
      holder.setTvText(R.id.textView93, "第" + Util.getRankContent(teamUserLog.rankNum) + "名");
    } else {
      holder.setTvText(R.id.textView93, Util.getRankContent(teamUserLog.rankNum));
    }

    // 操作按钮
    if (teamUserLog.isloginusermaster) {
      // Only a captain viewer ever sees the button. On the captain's own row it is INVISIBLE,
      // keeping its space, when the team has more than one member, and GONE when the captain is
      // alone. On other members' rows it is VISIBLE.
      if (Objects.equals(teamUserLog._id, UserManager.get().getUser().id)) {
        if ((1) < teamUserLog.userListSize) {
          holder.setVisibility(R.id.textViewOper, View.INVISIBLE);
        } else {
          holder.setVisibility(R.id.textViewOper, View.GONE);
        }
      } else {
        holder.setVisibility(R.id.textViewOper, View.VISIBLE);
      }
    } else {
      holder.setVisibility(R.id.textViewOper, View.GONE);
    }

    // Listeners are set on every bind, so a recycled holder reports the _id of the row it shows
    // now.
    holder.findView(R.id.textViewOper).setOnClickListener(view -> {
      if (mListener != null) {
        mListener.onTeamUserOperClick(teamUserLog._id);
      }
    });

    holder.findView(R.id.imageView2).setOnClickListener(view -> {
      if (mListener != null) {
        mListener.onTeamUserItemClick(teamUserLog._id);
      }
    });
  }

  /**
   * Both callbacks get the member's _id: one from the avatar tap, one from the operation button.
   */
  public interface OnUserClimbItemClickListener {

    void onTeamUserItemClick(String teamuserid);
    void onTeamUserOperClick(String teamuserid);
  }
}
