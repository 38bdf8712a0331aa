/*
 * Shows a user's challenge medals as up to ten titled sections, each a three-column grid whose
 * list comes from one group of a medal-list result. onCreateView inflates the binding, gets the
 * ViewModel and gives each of the ten RecyclerViews its own layout manager, decoration and empty
 * adapter. onViewCreated then asks the ViewModel to load the list and observes its LiveData,
 * filling section k from group k-1. Because onCreateView runs before onViewCreated, all ten
 * adapters exist before the observer can fire. Medal taps come back through onLogItemClick, which
 * opens a bottom popup for the tapped medal.
 */
package com.quareria.spacey.ui.home.fragment.minetab;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.adapter.HomeMetals1MultiAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.temp.HomeMedalListModel;
import com.quareria.spacey.databinding.FragmentChallengeMedalBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.activity.Rev_MetalsListView;
import com.quareria.spacey.ui.home.popup.BottomChallengeMetalShowPopup;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

/**
 * Implements the list view's click listener so that every adapter created below can pass medal
 * taps back to this fragment.
 */
public class ChallengeMedalFragment extends Fragment implements Rev_MetalsListView.OnLogItemClickListener{

    /**
     * Obtained with ViewModelProvider(this), so the ViewModel is scoped to this fragment and
     * survives configuration changes while the fragment does.
     */
    private ChallengeMedalViewModel mViewModel;
    /**
     * Assigned in onCreateView and read later by the LiveData observer to show titles and
     * sections.
     */
    private FragmentChallengeMedalBinding binding;

    /**
     * Takes no arguments; the fragment needs none, since it loads its own data in onViewCreated.
     */
    public static ChallengeMedalFragment newInstance() {
        return new ChallengeMedalFragment();
    }

    /**
     * One adapter per section: mAdapterK shows group K-1 of the loaded list, for K from 1 to 10.
     */
    private RcvMultiAdapter mAdapter1,mAdapter2,mAdapter3,mAdapter4,mAdapter5,mAdapter6,mAdapter7,mAdapter8,mAdapter9,mAdapter10;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because a fragment returns its view and the framework attaches
        // it to the container.
        binding = FragmentChallengeMedalBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        mViewModel = new ViewModelProvider(this).get(ChallengeMedalViewModel.class);
        // The root stays transparent so that whatever lies behind the fragment shows through.
        view.setBackgroundColor(Color.TRANSPARENT);
        // Alpha 80 of 255 gives black at about 31% opacity, so each grid sits on a dim,
        // see-through panel.
        binding.recyclerView1.setBackgroundColor(Color.argb(80, 0, 0, 0));
        // Three columns, filled row by row downward; for example, 7 medals make rows of 3, 3 and
        // 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView1.setLayoutManager(gridLayoutManager);
        // Both spacing values are 0 dp converted to pixels, so the decoration gets zero for each.
        binding.recyclerView1.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(requireContext(),0), Util.dpToPx(requireContext(),0)));
        // Starts with no data and with this fragment as the click listener; items arrive later
        // through refreshDatas in the observer.
        mAdapter1 = new HomeMetals1MultiAdapter(requireContext(), null, this);
        mAdapter1.enableItemShowingAnim(true);
        binding.recyclerView1.setAdapter(mAdapter1);

        // Sections 2 to 10 repeat the setup of section 1, each with its own layout manager and
        // decoration instance, because a RecyclerView needs its own layout manager.
        binding.recyclerView2.setBackgroundColor(Color.argb(80, 0, 0, 0));
        GridLayoutManager gridLayoutManager_r2 = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView2.setLayoutManager(gridLayoutManager_r2);
        binding.recyclerView2.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(requireContext(),0), Util.dpToPx(requireContext(),0)));
        mAdapter2 = new HomeMetals1MultiAdapter(requireContext(), null, this);
        mAdapter2.enableItemShowingAnim(true);
        binding.recyclerView2.setAdapter(mAdapter2);

        binding.recyclerView3.setBackgroundColor(Color.argb(80, 0, 0, 0));
        GridLayoutManager gridLayoutManager_r3 = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView3.setLayoutManager(gridLayoutManager_r3);
        binding.recyclerView3.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(requireContext(),0), Util.dpToPx(requireContext(),0)));
        mAdapter3 = new HomeMetals1MultiAdapter(requireContext(), null, this);
        mAdapter3.enableItemShowingAnim(true);
        binding.recyclerView3.setAdapter(mAdapter3);

        binding.recyclerView4.setBackgroundColor(Color.argb(80, 0, 0, 0));
        GridLayoutManager gridLayoutManager_r4 = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView4.setLayoutManager(gridLayoutManager_r4);
        binding.recyclerView4.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(requireContext(),0), Util.dpToPx(requireContext(),0)));
        mAdapter4 = new HomeMetals1MultiAdapter(requireContext(), null, this);
        mAdapter4.enableItemShowingAnim(true);
        binding.recyclerView4.setAdapter(mAdapter4);

        binding.recyclerView5.setBackgroundColor(Color.argb(80, 0, 0, 0));
        GridLayoutManager gridLayoutManager_r5 = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView5.setLayoutManager(gridLayoutManager_r5);
        binding.recyclerView5.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(requireContext(),0), Util.dpToPx(requireContext(),0)));
        mAdapter5 = new HomeMetals1MultiAdapter(requireContext(), null, this);
        mAdapter5.enableItemShowingAnim(true);
        binding.recyclerView5.setAdapter(mAdapter5);

        binding.recyclerView6.setBackgroundColor(Color.argb(80, 0, 0, 0));
        GridLayoutManager gridLayoutManager_r6 = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView6.setLayoutManager(gridLayoutManager_r6);
        binding.recyclerView6.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(requireContext(),0), Util.dpToPx(requireContext(),0)));
        mAdapter6 = new HomeMetals1MultiAdapter(requireContext(), null, this);
        mAdapter6.enableItemShowingAnim(true);
        binding.recyclerView6.setAdapter(mAdapter6);

        binding.recyclerView7.setBackgroundColor(Color.argb(80, 0, 0, 0));
        GridLayoutManager gridLayoutManager_r7 = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView7.setLayoutManager(gridLayoutManager_r7);
        binding.recyclerView7.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(requireContext(),0), Util.dpToPx(requireContext(),0)));
        mAdapter7 = new HomeMetals1MultiAdapter(requireContext(), null, this);
        mAdapter7.enableItemShowingAnim(true);
        binding.recyclerView7.setAdapter(mAdapter7);

        binding.recyclerView8.setBackgroundColor(Color.argb(80, 0, 0, 0));
        GridLayoutManager gridLayoutManager_r8 = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView8.setLayoutManager(gridLayoutManager_r8);
        binding.recyclerView8.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(requireContext(),0), Util.dpToPx(requireContext(),0)));
        mAdapter8 = new HomeMetals1MultiAdapter(requireContext(), null, this);
        mAdapter8.enableItemShowingAnim(true);
        binding.recyclerView8.setAdapter(mAdapter8);

        binding.recyclerView9.setBackgroundColor(Color.argb(80, 0, 0, 0));
        GridLayoutManager gridLayoutManager_r9 = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView9.setLayoutManager(gridLayoutManager_r9);
        binding.recyclerView9.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(requireContext(),0), Util.dpToPx(requireContext(),0)));
        mAdapter9 = new HomeMetals1MultiAdapter(requireContext(), null, this);
        mAdapter9.enableItemShowingAnim(true);
        binding.recyclerView9.setAdapter(mAdapter9);

        binding.recyclerView10.setBackgroundColor(Color.argb(80, 0, 0, 0));
        GridLayoutManager gridLayoutManager_r10 = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView10.setLayoutManager(gridLayoutManager_r10);
        binding.recyclerView10.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(requireContext(),0), Util.dpToPx(requireContext(),0)));
        mAdapter10 = new HomeMetals1MultiAdapter(requireContext(), null, this);
        mAdapter10.enableItemShowingAnim(true);
        binding.recyclerView10.setAdapter(mAdapter10);

        // Returns the binding's root, which the framework then passes to onViewCreated.
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load starts before the observer is registered. A LiveData hands its latest value to
        // an observer when that observer becomes active, so a result already posted by then is
        // still delivered.
        mViewModel.get_medal_list();
        mViewModel.getResHomeMedalListModelResult().observe(this, new Observer<Result<HomeMedalListModel>>() {
            @Override
            public void onChanged(Result<HomeMedalListModel> resResult) {
                // A null value, such as one posted before any real result, is ignored and leaves
                // the screen unchanged.
                if (resResult == null) return;
                // Only results tagged "medallist" are handled; any other business type leaves the
                // screen unchanged.
                if (Objects.equals(resResult.getBusinessType(), "medallist")) {
                    // On error, a toast-style message is shown through Util, and no section is
                    // filled or shown.
                    if (resResult.getError() != null) {
                        // Falls back to the error's own description if it has no message.
                        Util.showError(Objects.toString(resResult.getError().getMessage(), resResult.getError().toString()), requireContext());
                    } else if (resResult.getData() != null) {
                        // Each group in data.data has a name used as the section title and a list
                        // of medals given to that section's adapter; list must be non-null, or
                        // isEmpty throws a NullPointerException.
                        HomeMedalListModel data = resResult.getData();
                        // Each medal group index fills its own section, shown only when it has medals
                        for (int i = 0; i < data.data.size(); i++) {
                            // Index 0 feeds section 1. For example, with four groups whose third
                            // is empty, sections 1, 2 and 4 are shown and section 3 keeps the
                            // visibility the layout gives it. Groups past index 9 match no branch
                            // and are not shown.
                            if (i==0&&!data.data.get(i).list.isEmpty()){
                                // The observer only ever sets VISIBLE; nothing here hides a
                                // section, even when a later result brings an empty group.
                                binding.textView8.setVisibility(View.VISIBLE);
                                binding.llmetals1.setVisibility(View.VISIBLE);
                                binding.textView8.setText(data.data.get(i).name);
                                // Replaces the adapter's items with this group's medals.
                                mAdapter1.refreshDatas(data.data.get(i).list);
                            }
                            // Index 1 feeds section 2, whose title and container are textViewdy1
                            // and menuDy.
                            if (i==1&&!data.data.get(i).list.isEmpty()){
                                binding.textViewdy1.setVisibility(View.VISIBLE);
                                binding.menuDy.setVisibility(View.VISIBLE);
                                binding.textViewdy1.setText(data.data.get(i).name);
                                mAdapter2.refreshDatas(data.data.get(i).list);
                            }
                            // Index 2 feeds section 3, using textViewGf and menuGf.
                            if (i==2&&!data.data.get(i).list.isEmpty()){
                                binding.textViewGf.setVisibility(View.VISIBLE);
                                binding.menuGf.setVisibility(View.VISIBLE);
                                binding.textViewGf.setText(data.data.get(i).name);
                                mAdapter3.refreshDatas(data.data.get(i).list);
                            }
                            // Indexes 3 to 9 follow one pattern: group i uses textView(i+1) and
                            // menu(i+1), except index 7, whose title view is textView81.
                            if (i==3&&!data.data.get(i).list.isEmpty()){
                                binding.textView4.setVisibility(View.VISIBLE);
                                binding.menu4.setVisibility(View.VISIBLE);
                                binding.textView4.setText(data.data.get(i).name);
                                mAdapter4.refreshDatas(data.data.get(i).list);
                            }
                            if (i==4&&!data.data.get(i).list.isEmpty()){
                                binding.textView5.setVisibility(View.VISIBLE);
                                binding.menu5.setVisibility(View.VISIBLE);
                                binding.textView5.setText(data.data.get(i).name);
                                mAdapter5.refreshDatas(data.data.get(i).list);
                            }
                            if (i==5&&!data.data.get(i).list.isEmpty()){
                                binding.textView6.setVisibility(View.VISIBLE);
                                binding.menu6.setVisibility(View.VISIBLE);
                                binding.textView6.setText(data.data.get(i).name);
                                mAdapter6.refreshDatas(data.data.get(i).list);
                            }
                            if (i==6&&!data.data.get(i).list.isEmpty()){
                                binding.textView7.setVisibility(View.VISIBLE);
                                binding.menu7.setVisibility(View.VISIBLE);
                                binding.textView7.setText(data.data.get(i).name);
                                mAdapter7.refreshDatas(data.data.get(i).list);
                            }
                            // Index 7 feeds section 8; its title view is textView81, since
                            // textView8 is already the title of section 1.
                            if (i==7&&!data.data.get(i).list.isEmpty()){
                                binding.textView81.setVisibility(View.VISIBLE);
                                binding.menu8.setVisibility(View.VISIBLE);
                                binding.textView81.setText(data.data.get(i).name);
                                mAdapter8.refreshDatas(data.data.get(i).list);
                            }
                            if (i==8&&!data.data.get(i).list.isEmpty()){
                                binding.textView9.setVisibility(View.VISIBLE);
                                binding.menu9.setVisibility(View.VISIBLE);
                                binding.textView9.setText(data.data.get(i).name);
                                mAdapter9.refreshDatas(data.data.get(i).list);
                            }
                            if (i==9&&!data.data.get(i).list.isEmpty()){
                                binding.textView10.setVisibility(View.VISIBLE);
                                binding.menu10.setVisibility(View.VISIBLE);
                                binding.textView10.setText(data.data.get(i).name);
                                mAdapter10.refreshDatas(data.data.get(i).list);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Called by an adapter when a medal is tapped. Only the "review" key type opens a popup; any
     * other key type is ignored.
     */
    @Override
    public void onLogItemClick(String keyType, String name, String img, String how, boolean isGet) {
        if (Objects.equals(keyType, "review")) {
            // The popup's argument order differs from this callback's: isGet comes before img and
            // how, and the fixed 1 comes first.
            new BottomChallengeMetalShowPopup(requireContext(),1,name,isGet,img,how).show();
        }
    }
}
