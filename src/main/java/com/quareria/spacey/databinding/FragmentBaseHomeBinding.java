/*
 * Gives typed access to the fragment_base_home layout: a LinearLayout root containing a
 * ConstraintLayout, five image views, four LinearLayouts, a ViewPager2, a TabLayout, three text
 * views and a RadiusImageView. inflate creates the tree and hands its root to bind. bind looks up
 * each of the sixteen child views by ID and either returns an instance holding all of them or
 * throws NullPointerException naming the first ID it could not find. Unlike bindings whose root is
 * also a named field, every field here comes from a child lookup.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.quareria.spacey.widgets.RadiusImageView;

public final class FragmentBaseHomeBinding implements ViewBinding {
  /**
   * The root is cast only in the final constructor call, so a root that is not a LinearLayout
   * throws ClassCastException after all sixteen lookups succeed, not before them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout headcotent;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayoutTab;

  @NonNull
  public final LinearLayout llhead1;

  @NonNull
  public final LinearLayout llhead2;

  @NonNull
  public final LinearLayout llhead3;

  /**
   * Filled from the ID mine_homepage, which is spelled differently from this field, so searching
   * the layout for the field name will not find it.
   */
  @NonNull
  public final ViewPager2 mineHomepage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textViewDjs;

  /**
   * Looked up as RadiusImageView; if the view with this ID has another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView userheadurl;

  private FragmentBaseHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout headcotent, @NonNull ImageView imageView11,
      @NonNull ImageView imageView21, @NonNull ImageView imageView31,
      @NonNull ImageView imageView32, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearLayoutTab, @NonNull LinearLayout llhead1,
      @NonNull LinearLayout llhead2, @NonNull LinearLayout llhead3,
      @NonNull ViewPager2 mineHomepage, @NonNull TabLayout tabLayout, @NonNull TextView textView11,
      @NonNull TextView textView21, @NonNull TextView textViewDjs,
      @NonNull RadiusImageView userheadurl) {
    this.rootView = rootView;
    this.headcotent = headcotent;
    this.imageView11 = imageView11;
    this.imageView21 = imageView21;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView4 = imageView4;
    this.linearLayoutTab = linearLayoutTab;
    this.llhead1 = llhead1;
    this.llhead2 = llhead2;
    this.llhead3 = llhead3;
    this.mineHomepage = mineHomepage;
    this.tabLayout = tabLayout;
    this.textView11 = textView11;
    this.textView21 = textView21;
    this.textViewDjs = textViewDjs;
    this.userheadurl = userheadurl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_home, parent, false);
    // With attachToParent true the root is added to parent only after inflation, and bind still
    // receives the layout's own LinearLayout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the fields, from headcotent to userheadurl, and any null leaves
    // this block at once; if imageView4 and tabLayout are both absent, the error names imageView4
    // because it is checked first.
    missingId: {
      id = R.id.headcotent;
      ConstraintLayout headcotent = ViewBindings.findChildViewById(rootView, id);
      if (headcotent == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTab;
      LinearLayout linearLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTab == null) {
        break missingId;
      }

      id = R.id.llhead1;
      LinearLayout llhead1 = ViewBindings.findChildViewById(rootView, id);
      if (llhead1 == null) {
        break missingId;
      }

      id = R.id.llhead2;
      LinearLayout llhead2 = ViewBindings.findChildViewById(rootView, id);
      if (llhead2 == null) {
        break missingId;
      }

      id = R.id.llhead3;
      LinearLayout llhead3 = ViewBindings.findChildViewById(rootView, id);
      if (llhead3 == null) {
        break missingId;
      }

      id = R.id.mine_homepage;
      ViewPager2 mineHomepage = ViewBindings.findChildViewById(rootView, id);
      if (mineHomepage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textViewDjs;
      TextView textViewDjs = ViewBindings.findChildViewById(rootView, id);
      if (textViewDjs == null) {
        break missingId;
      }

      id = R.id.userheadurl;
      RadiusImageView userheadurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadurl == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views, which is what lets every
      // field be marked NonNull.
      return new FragmentBaseHomeBinding((LinearLayout) rootView, headcotent, imageView11,
          imageView21, imageView31, imageView32, imageView4, linearLayoutTab, llhead1, llhead2,
          llhead3, mineHomepage, tabLayout, textView11, textView21, textViewDjs, userheadurl);
    }
    // Converts the last ID tried into its package:id/entry name, giving a message such as Missing
    // required view with ID: <package>:id/userheadurl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
