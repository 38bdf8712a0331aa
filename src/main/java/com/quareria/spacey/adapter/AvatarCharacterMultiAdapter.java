/*
 * Adapts a list of AvatarCharactersModel.Characters for RcvMultiAdapter, with one
 * Rev_AvatarCharacterListView built around the caller's click listener.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.AvatarCharactersModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.Rev_AvatarCharacterListView;

import java.util.List;

public class AvatarCharacterMultiAdapter extends RcvMultiAdapter<AvatarCharactersModel.Characters> {

    /**
     * The listener is not kept here; only the item view holds it, and clearHeaderViews runs after
     * that view is added.
     */
    public AvatarCharacterMultiAdapter(Context context, List<AvatarCharactersModel.Characters> datas, Rev_AvatarCharacterListView.OnLogItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new Rev_AvatarCharacterListView(onItemClickListener));
        clearHeaderViews();
    }

}
