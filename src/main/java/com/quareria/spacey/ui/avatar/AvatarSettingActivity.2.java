package com.quareria.spacey.ui.avatar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UserAvatarSetModel;
import com.quareria.spacey.databinding.ActivityAvatarSettingBinding;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarCharacterPopup;
import com.quareria.spacey.utils.Util;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Screen where the avatar is built from a character, a background and the single parts numbered
 * 0..13. Each part has a layer in the stacked preview, a top thumbnail with two frame layers
 * behind it, and a tab icon. initHead keeps all of these in step with userAvatarSetModel.
 */
public class AvatarSettingActivity extends AppCompatActivity implements Rev_AvatarListView.OnLogItemClickListener, BottomAvatarCharacterPopup.PopSubmitClickListener {

    /**
     * Every view that initHead touches is reached through this binding, so it must be set before
     * initHead runs.
     */
    private ActivityAvatarSettingBinding binding;
    /**
     * Holds the chosen image path for each part. initHead reads one page…Url field per part and
     * appends it to the image host. An empty string marks the part as unset.
     */
    private UserAvatarSetModel userAvatarSetModel;

    /**
     * Index of the tab to highlight, using the same numbering as initHead's type: -1 for
     * background, 0..13 for the single parts. Its starting value of -1 means the background tab is
     * highlighted until the field is changed.
     */
    private int nowPageTypeIndex = -1;

    /**
     * Highlights the current part tab and loads the preview images for the given part type
     * (-2 character, -1 background, 0..13 the single parts, 99 all of them).
     */
    public void initHead(int type) {
        // These three sizes are shared by every part block. defaultPadding insets the dimmed
        // placeholder icon and selectedPadding insets a loaded thumbnail. previewRadius rounds the
        // corners of each layer in the avatar preview.
        final int defaultPadding = Util.dpToPx(this, 10.0F);
        final int selectedPadding = Util.dpToPx(this, 2.0F);
        final int previewRadius = Util.dpToPx(this, 5.0F);

        // The highlight follows the field nowPageTypeIndex, not the type argument, so a call that
        // loads one part still highlights whichever tab the field names. Only that one tab's
        // background, text colour and frame are set here, and this method never resets any other
        // tab. There is no case for -2 or 99, so with either value in the field no tab is
        // highlighted.
        switch (nowPageTypeIndex) {
            case -1:
                binding.llCenterTapBj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapBj.setTextColor(textColor);
                binding.flImageViewBj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                break;
            case 0:
                binding.llCenterTapLx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor1 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapLx.setTextColor(textColor1);
                binding.flImageViewLx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                break;
            case 1:
                binding.llCenterTapFx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor2 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapFx.setTextColor(textColor2);
                binding.flImageViewFx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                // smoothScrollTo takes raw pixels, so x = 400 is a different physical distance on
                // each screen density. Cases -1, 0, 5, 6 and 7 leave the strip where it is. Every
                // other case scrolls it to the same x = 400, whichever tab it highlights.
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 2:
                binding.llCenterTapEyes.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor3 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapEyes.setTextColor(textColor3);
                binding.flImageViewEyes.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 3:
                binding.llCenterTapEyebrows.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor4 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapEyebrows.setTextColor(textColor4);
                binding.flImageViewEyebrows.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 4:
                binding.llCenterTapNose.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor5 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapNose.setTextColor(textColor5);
                binding.flImageViewNose.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            // Cases 5 to 7 set the frame before the tab background, the reverse of the cases
            // above. The three calls act on different views, so their order does not change the
            // result.
            case 5:
                binding.flImageViewZb.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapZb.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor14 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapZb.setTextColor(textColor14);
                break;
            case 6:
                binding.flImageViewBody.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapBody.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor15 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapBody.setTextColor(textColor15);
                break;
            case 7:
                binding.flImageViewYj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapYj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor9 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapYj.setTextColor(textColor9);
                break;
            case 8:
                binding.flImageViewHx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapHx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor10 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapHx.setTextColor(textColor10);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 9:
                binding.flImageViewHead.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapHead.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor11 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapHead.setTextColor(textColor11);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 10:
                binding.flImageViewPj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapPj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor12 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapPj.setTextColor(textColor12);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 11:
                binding.flImageViewDetails.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapDetails.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor6 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapDetails.setTextColor(textColor6);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 12:
                binding.flImageViewJewelry.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapJewelry.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor7 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapJewelry.setTextColor(textColor7);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 13:
                binding.flImageViewWj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapWj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor8 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapWj.setTextColor(textColor8);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
        }
        // Type -2 and type 99 are the only values that reach the character block. With 99 every
        // block below runs too. If all fifteen URLs are set, that is 2 + 14 × 3 = 44 Glide
        // requests in one call. A type outside -2..13 that is not 99 loads nothing and only
        // applies the tab highlight above.
        if (type == -2 || type == 99) {
            // Only the exact empty string counts as unset. A null URL field is not equal to "", so
            // it takes the load branch, and string concatenation appends the text "null" to the
            // request path. Every part block below uses the same test. userAvatarSetModel must be
            // non-null whenever type is in -2..13 or is 99, because the first field read
            // dereferences it.
            if (!java.util.Objects.equals(userAvatarSetModel.pageHeadCharacterUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHeadCharacterUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headcharacter);
                // The 100 radius is a literal in bitmap pixels, while the preview above uses
                // previewRadius. The transformation runs on the decoded bitmap, so a square bitmap
                // of 200 px or less comes out as a circle. A larger bitmap keeps straight edges
                // between its rounded corners.
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHeadCharacterUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(100, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTitleHead);
            } else {
                // Only the preview layer is cleared when the character URL is empty.
                // imageViewTitleHead keeps whatever it showed before. The character has no
                // thumbnail, tab icon or placeholder state, unlike the parts below.
                binding.headcharacter.setImageDrawable(null);
            }
        }
        if (type == -1 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageBackgroundUrl, "")) {
                // The same URL is requested three times with different transformations. The
                // layered preview gets previewRadius corners, while the top thumbnail and the tab
                // icon get square corners (radius 0). Glide keys its transformed results by
                // transformation, so each of the three is cached on its own. Glide.with(this) ties
                // all three requests to this activity's lifecycle.
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBackgroundUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headbackground);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBackgroundUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewBj1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBackgroundUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabBj);
                // setPadding takes raw pixels, so this 10 is not scaled through dpToPx like the
                // other sizes. The background tab icon is the only one whose padding changes in
                // this method. It gets 10 px around a loaded image, and the empty branch sets it
                // back to 0 around the no_set placeholder.
                binding.imageViewTabBj.setPadding(10,10,10,10);
                binding.topImageViewBj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewBj3.setImageResource(R.drawable.reward_00);
                // Alpha and padding are set in both branches because the same thumbnail switches
                // between the loaded and placeholder states across calls. If one branch left them
                // alone, the other state's dimming or inset would carry over. A loaded item is
                // fully opaque with the narrow selectedPadding inset. The placeholder type icon is
                // drawn at 0.4 alpha with the wider defaultPadding.
                binding.topImageViewBj1.setAlpha(1.0f);
                binding.topImageViewBj1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabBj.setImageResource(R.drawable.no_set);
                binding.imageViewTabBj.setPadding(0,0,0,0);
                // In the empty state the *2 layer is reward_00back for types 5, 7, 8, 10 and 13
                // and reward_00 for every other type. The *3 layer becomes avatar_box_background
                // for every part. With an image loaded, the *2 layer is reward_00back for types
                // -1, 0, 5, 7, 8, 10 and 13. So only the background and face blocks swap this
                // layer when their URL changes between set and empty.
                binding.topImageViewBj2.setImageResource(R.drawable.reward_00);
                binding.topImageViewBj3.setImageResource(R.drawable.avatar_box_background);
                // The placeholder icon number is type + 1. Background (-1) uses
                // avatar_type_icon_0, face (0) uses icon_1, and so on up to type 13 with icon_14.
                // Any new part type has to keep this offset.
                binding.topImageViewBj1.setImageResource(R.drawable.avatar_type_icon_0);
                binding.headbackground.setImageDrawable(null);
                binding.topImageViewBj1.setAlpha(0.4f);
                binding.topImageViewBj1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }

        }
        // Each part block from here on has the same shape as the background block, with its own
        // views and icon number. Only the background block changes the tab icon padding.
        if (type == 0 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageFaceUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageFaceUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headface);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageFaceUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewLx1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageFaceUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabLx);
                binding.topImageViewLx2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewLx3.setImageResource(R.drawable.reward_00);
                binding.topImageViewLx1.setAlpha(1.0f);
                binding.topImageViewLx1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabLx.setImageResource(R.drawable.no_set);
                binding.topImageViewLx2.setImageResource(R.drawable.reward_00);
                binding.topImageViewLx3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewLx1.setImageResource(R.drawable.avatar_type_icon_1);
                binding.headface.setImageDrawable(null);
                binding.topImageViewLx1.setAlpha(0.4f);
                binding.topImageViewLx1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 1 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageHairUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHairUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headhair);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHairUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewFx1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHairUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabFx);
                binding.topImageViewFx2.setImageResource(R.drawable.reward_00);
                binding.topImageViewFx3.setImageResource(R.drawable.reward_00);
                binding.topImageViewFx1.setAlpha(1.0f);
                binding.topImageViewFx1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabFx.setImageResource(R.drawable.no_set);
                binding.topImageViewFx2.setImageResource(R.drawable.reward_00);
                binding.topImageViewFx3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewFx1.setImageResource(R.drawable.avatar_type_icon_2);
                binding.headhair.setImageDrawable(null);
                binding.topImageViewFx1.setAlpha(0.4f);
                binding.topImageViewFx1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 2 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageEyesUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headeyes);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewEyes1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabEyes);
                binding.topImageViewEyes2.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyes3.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyes1.setAlpha(1.0f);
                binding.topImageViewEyes1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabEyes.setImageResource(R.drawable.no_set);
                binding.topImageViewEyes2.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyes3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewEyes1.setImageResource(R.drawable.avatar_type_icon_3);
                binding.headeyes.setImageDrawable(null);
                binding.topImageViewEyes1.setAlpha(0.4f);
                binding.topImageViewEyes1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 3 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageEyebrowsUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyebrowsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headeyebrows);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyebrowsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewEyebrows1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyebrowsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabEyebrows);
                binding.topImageViewEyebrows2.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyebrows3.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyebrows1.setAlpha(1.0f);
                binding.topImageViewEyebrows1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabEyebrows.setImageResource(R.drawable.no_set);
                binding.topImageViewEyebrows2.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyebrows3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewEyebrows1.setImageResource(R.drawable.avatar_type_icon_4);
                binding.headeyebrows.setImageDrawable(null);
                binding.topImageViewEyebrows1.setAlpha(0.4f);
                binding.topImageViewEyebrows1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 4 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageNoseUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageNoseUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headnose);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageNoseUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewNose1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageNoseUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabNose);
                binding.topImageViewNose2.setImageResource(R.drawable.reward_00);
                binding.topImageViewNose3.setImageResource(R.drawable.reward_00);
                binding.topImageViewNose1.setAlpha(1.0f);
                binding.topImageViewNose1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabNose.setImageResource(R.drawable.no_set);
                binding.topImageViewNose2.setImageResource(R.drawable.reward_00);
                binding.topImageViewNose3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewNose1.setImageResource(R.drawable.avatar_type_icon_5);
                binding.headnose.setImageDrawable(null);
                binding.topImageViewNose1.setAlpha(0.4f);
                binding.topImageViewNose1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 5 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageMouthUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageMouthUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headmouth);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageMouthUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewZb1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageMouthUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabZb);
                binding.topImageViewZb2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewZb3.setImageResource(R.drawable.reward_00);
                binding.topImageViewZb1.setAlpha(1.0f);
                binding.topImageViewZb1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabZb.setImageResource(R.drawable.no_set);
                // The mouth block (type 5) keeps reward_00back on the *2 layer in both states, as
                // do types 7, 8, 10 and 13.
                binding.topImageViewZb2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewZb3.setImageResource(R.drawable.avatar_box_background);
                binding.headmouth.setImageDrawable(null);
                binding.topImageViewZb1.setImageResource(R.drawable.avatar_type_icon_6);
                binding.topImageViewZb1.setAlpha(0.4f);
                binding.topImageViewZb1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 6 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageBodyUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBodyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headbody);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBodyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewBody1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBodyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabBody);
                binding.topImageViewBody2.setImageResource(R.drawable.reward_00);
                binding.topImageViewBody3.setImageResource(R.drawable.reward_00);
                binding.topImageViewBody1.setAlpha(1.0f);
                binding.topImageViewBody1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabBody.setImageResource(R.drawable.no_set);
                binding.topImageViewBody2.setImageResource(R.drawable.reward_00);
                binding.topImageViewBody3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewBody1.setImageResource(R.drawable.avatar_type_icon_7);
                binding.headbody.setImageDrawable(null);
                binding.topImageViewBody1.setAlpha(0.4f);
                binding.topImageViewBody1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 7 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageGlassUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageGlassUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headglass);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageGlassUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewYj1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageGlassUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabYj);
                binding.topImageViewYj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewYj3.setImageResource(R.drawable.reward_00);
                binding.topImageViewYj1.setAlpha(1.0f);
                binding.topImageViewYj1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabYj.setImageResource(R.drawable.no_set);
                binding.topImageViewYj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewYj3.setImageResource(R.drawable.avatar_box_background);
                binding.headglass.setImageDrawable(null);
                binding.topImageViewYj1.setImageResource(R.drawable.avatar_type_icon_8);
                binding.topImageViewYj1.setAlpha(0.4f);
                binding.topImageViewYj1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 8 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageBeardUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBeardUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headbeard);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBeardUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewHx1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBeardUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabHx);
                binding.topImageViewHx2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewHx3.setImageResource(R.drawable.reward_00);
                binding.topImageViewHx1.setAlpha(1.0f);
                binding.topImageViewHx1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabHx.setImageResource(R.drawable.no_set);
                binding.topImageViewHx2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewHx3.setImageResource(R.drawable.avatar_box_background);
                binding.headbeard.setImageDrawable(null);
                binding.topImageViewHx1.setImageResource(R.drawable.avatar_type_icon_9);
                binding.topImageViewHx1.setAlpha(0.4f);
                binding.topImageViewHx1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 9 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageHeadUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHeadUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headhead);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHeadUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewHead1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHeadUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabHead);
                binding.topImageViewHead2.setImageResource(R.drawable.reward_00);
                binding.topImageViewHead3.setImageResource(R.drawable.reward_00);
                binding.topImageViewHead1.setAlpha(1.0f);
                binding.topImageViewHead1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabHead.setImageResource(R.drawable.no_set);
                binding.topImageViewHead2.setImageResource(R.drawable.reward_00);
                binding.topImageViewHead3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewHead1.setImageResource(R.drawable.avatar_type_icon_10);
                binding.headhead.setImageDrawable(null);
                binding.topImageViewHead1.setAlpha(0.4f);
                binding.topImageViewHead1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 10 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageAccessoriesUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageAccessoriesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headaccessories);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageAccessoriesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewPj1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageAccessoriesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabPj);
                binding.topImageViewPj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewPj3.setImageResource(R.drawable.reward_00);
                binding.topImageViewPj1.setAlpha(1.0f);
                binding.topImageViewPj1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabPj.setImageResource(R.drawable.no_set);
                binding.topImageViewPj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewPj3.setImageResource(R.drawable.avatar_box_background);
                binding.headaccessories.setImageDrawable(null);
                binding.topImageViewPj1.setImageResource(R.drawable.avatar_type_icon_11);
                binding.topImageViewPj1.setAlpha(0.4f);
                binding.topImageViewPj1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 11 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageDetailsUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageDetailsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headdetails);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageDetailsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewDetails1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageDetailsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabDetails);
                binding.topImageViewDetails2.setImageResource(R.drawable.reward_00);
                binding.topImageViewDetails3.setImageResource(R.drawable.reward_00);
                binding.topImageViewDetails1.setAlpha(1.0f);
                binding.topImageViewDetails1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabDetails.setImageResource(R.drawable.no_set);
                binding.topImageViewDetails2.setImageResource(R.drawable.reward_00);
                binding.topImageViewDetails3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewDetails1.setImageResource(R.drawable.avatar_type_icon_12);
                binding.headdetails.setImageDrawable(null);
                binding.topImageViewDetails1.setAlpha(0.4f);
                binding.topImageViewDetails1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 12 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageJewelryUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageJewelryUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headjewelry);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageJewelryUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewJewelry1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageJewelryUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabJewelry);
                binding.topImageViewJewelry2.setImageResource(R.drawable.reward_00);
                binding.topImageViewJewelry3.setImageResource(R.drawable.reward_00);
                binding.topImageViewJewelry1.setAlpha(1.0f);
                binding.topImageViewJewelry1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabJewelry.setImageResource(R.drawable.no_set);
                binding.topImageViewJewelry2.setImageResource(R.drawable.reward_00);
                binding.topImageViewJewelry3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewJewelry1.setImageResource(R.drawable.avatar_type_icon_13);
                binding.headjewelry.setImageDrawable(null);
                binding.topImageViewJewelry1.setAlpha(0.4f);
                binding.topImageViewJewelry1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 13 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageToyUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageToyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headtoy);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageToyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewWj1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageToyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabWj);
                binding.topImageViewWj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewWj3.setImageResource(R.drawable.reward_00);
                binding.topImageViewWj1.setAlpha(1.0f);
                binding.topImageViewWj1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabWj.setImageResource(R.drawable.no_set);
                binding.topImageViewWj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewWj3.setImageResource(R.drawable.avatar_box_background);
                binding.headtoy.setImageDrawable(null);
                binding.topImageViewWj1.setImageResource(R.drawable.avatar_type_icon_14);
                binding.topImageViewWj1.setAlpha(0.4f);
                binding.topImageViewWj1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
    }

}
