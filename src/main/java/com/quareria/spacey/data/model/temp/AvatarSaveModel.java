package com.quareria.spacey.data.model.temp;

import java.util.ArrayList;

/**
 * Character id plus the avatar chosen for each item type. The list starts empty, not null.
 */
public class AvatarSaveModel {

    public static class SaveAvatarItem{

        public int  typeId;

        public String avatarId;

    }

    public String characterId="";
    public ArrayList<SaveAvatarItem> saveAvatarItems=new ArrayList<>();

}
