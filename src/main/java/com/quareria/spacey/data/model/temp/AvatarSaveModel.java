/*
 * Pairs one characterId with a list of typeId and avatarId items. The list starts empty and
 * callers add the entries.
 */
package com.quareria.spacey.data.model.temp;

import java.io.Serializable;
import java.util.ArrayList;

public class AvatarSaveModel implements Serializable {

    public static class SaveAvatarItem implements Serializable {

        public int  typeId;

        public String avatarId;

    }

    public String characterId="";
    public ArrayList<SaveAvatarItem> saveAvatarItems=new ArrayList<>();

}
