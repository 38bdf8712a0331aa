/*
 * Response model for a character list. It adds a data wrapper of Characters entries to the
 * BaseModel status fields, each entry with image, texts, level, sort order and owned/common flags.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AvatarCharactersModel extends BaseModel implements Serializable {
   public CharactersData data;

   public static class CharactersData implements Serializable {

       /**
        * Starts as an empty list, so a newly constructed wrapper can be iterated without a null
        * check.
        */
       public ArrayList<Characters> characters =new ArrayList();
   }

   public static class Characters implements Serializable {
       public String _id ;
       public String img ;
       public String name ;
       public String how ;
       public String desc ;
       public int level;
       public boolean isGet;
       public boolean isCommon;
       public int sort ;
    }
}
