/*
 * Response model for avatars grouped into named, typed categories. Each category holds Avatar
 * entries with images, texts, level, sort, type and flags. An Avatar can embed the full
 * AvatarCharactersModel.Characters record next to its characterId.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AvatarListModel extends BaseModel implements Serializable {
   public AvatarData data;

   public static class AvatarData implements Serializable {

       /**
        * Unlike the character list in AvatarCharactersModel, avatarList and each category's list
        * start null, so callers need null checks.
        */
       public ArrayList<AvatarList> avatarList;
    }

    public static class AvatarList implements Serializable {
        public String name ;
        public int type ;
        public ArrayList<Avatar> list;

        public static class Avatar implements Serializable {
            public String _id ;
            public String characterId;
            public AvatarCharactersModel.Characters character;
            public String img ;
            public String imgDetail ;
            public String how ;
            public String desc ;
            public int level;
            public boolean isGet ;
            public boolean isCommon ;

            public int type ;
            public int sort ;
            public String typeName ;
            public String name ;
            /**
             * Every new avatar object starts unchecked.
             */
            public boolean isChecked = false;
        }
    }

}
