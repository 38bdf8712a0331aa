/*
 * Turns a product detail payload into up to three shared lists of selectable attribute values, one
 * per attribute level, and marks which values are chosen and which still lead to stock.
 * initAttrModel first has the detail model build each sku's joined id key, then fills the lists
 * from the first three attributes. initSelectResetAttrModel rebuilds the lists through
 * initAttrModel and then sets selection and stock flags for a given choice, where -1 means a level
 * is unchosen. The lists and the chosen sku's stock live in static fields, so every caller shares
 * one state and each rebuild replaces the previous one.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ProductDetailAttrModel extends BaseModel implements Serializable {

    public int spuId; //商品id
    public String spuNo; //spu标号

    public static ArrayList<String> inventoryIsHaveList = new ArrayList<>();


    /**
     * Static, so these lists are shared by all callers; each initAttrModel call clears and refills
     * the same list objects, so a reference a caller holds sees the new contents.
     */
    public static ArrayList<ProAttr> proTwoAttrList = new ArrayList<>(); //两级属性列表
    public static ArrayList<ProAttr> proOneAttrList = new ArrayList<>(); //一级属性列表
    public static ArrayList<ProAttr> proThreeAttrList = new ArrayList<>(); //三级属性列表

    /**
     * Stock of the sku that matches all three chosen values. Only initSelectResetAttrModel sets
     * it, and only when every level is chosen and a sku matches; otherwise it keeps whatever an
     * earlier call left.
     */
    public static int selectSkuInventoryNum = 0;


    /**
     * One selectable attribute value at a given level, holding its display data plus isSelectFoucs
     * and inventoryNum, which initSelectResetAttrModel fills in for the current choice.
     */
    public static class ProAttr implements Serializable {
        public int attrId;//属性id
        public String attrName;//属性名字
        public String attrImg;
        public int attributeValueId;//对应属性id
        public String attributeValueName;//对应属性名字
        /**
         * 1, 2 or 3, matching the list initAttrModel placed the entry in.
         */
        public int level;

        /**
         * True only for the entry whose value id equals the chosen id of its level; fresh entries
         * start false, so each rebuild drops old selections.
         */
        public boolean isSelectFoucs;//是否选中了焦点
        /**
         * 0 when no in-stock sku fits this value under the current choice. Otherwise it is 1 when
         * zero or two other levels are chosen, or the first matching sku's quantity when exactly
         * one other level is chosen.
         */
        public int inventoryNum;//有无库存

        public String skuAttributeIdsFix;
        public int skuId; //skuid

        public int selectOneAttrValueId;
        public int selectTwoAttrValueId;
        public int selectThreeAttrValueId;

    }


    /**
     * 初始化
     */
    public static void initAttrModel(ProductDetailModel model){

        // Clearing first keeps the lists to this model only; without it, entries from an earlier
        // product would pile up behind the new ones.
        proOneAttrList.clear();
        proTwoAttrList.clear();
        proThreeAttrList.clear();

        //初始化Sku数据
        model.initDetailData();

        // The sku keys and first-value ids computed by the initDetailData call above are what the
        // image lookup here and the later stock checks read.
        if(!model.data.attributes.isEmpty()){

            // Only attribute indexes 0, 1 and 2 are handled, each into its own list with level 1,
            // 2 or 3; any attribute past the third adds nothing.
            for (int i = 0; i < model.data.attributes.size(); i++) {

                if(i == 0){
                    for (int j = 0; j < model.data.attributes.get(i).attributeValues.size(); j++) {
                        ProAttr model1 = new ProAttr();
                        model1.attrId = model.data.attributes.get(i).attributeId;
                        model1.attrName = model.data.attributes.get(i).attributeName;
                        model1.attributeValueId = model.data.attributes.get(i).attributeValues.get(j).attributeValueId;
                        model1.attributeValueName = model.data.attributes.get(i).attributeValues.get(j).attributeValueName;
                        model1.level = 1;

                        // The value's image comes from the first sku whose first-attribute value
                        // is this one; for example, value 11 takes the cover of the first sku with
                        // skuFirstAttributeIdFix 11. With no such sku the image is an empty
                        // string.
                        List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuFirstAttributeIdFix == model1.attributeValueId).collect(Collectors.toList());

                        if(list.isEmpty()){
                            model1.attrImg = "";
                        }
                        else{
                            model1.attrImg = list.get(0).skuCoverImg;
                        }

                        proOneAttrList.add(model1);
                    }
                }

                if(i == 1){
                    for (int j = 0; j < model.data.attributes.get(i).attributeValues.size(); j++) {
                        ProAttr model1 = new ProAttr();
                        model1.attrId = model.data.attributes.get(i).attributeId;
                        model1.attrName = model.data.attributes.get(i).attributeName;
                        model1.attributeValueId = model.data.attributes.get(i).attributeValues.get(j).attributeValueId;
                        model1.attributeValueName = model.data.attributes.get(i).attributeValues.get(j).attributeValueName;
                        model1.level = 2;

                        List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuFirstAttributeIdFix == model1.attributeValueId).collect(Collectors.toList());

                        if(list.isEmpty()){
                            model1.attrImg = "";
                        }
                        else{
                            model1.attrImg = list.get(0).skuCoverImg;
                        }

                        proTwoAttrList.add(model1);
                    }
                }

                if(i == 2){
                    for (int j = 0; j < model.data.attributes.get(i).attributeValues.size(); j++) {
                        ProAttr model1 = new ProAttr();
                        model1.attrId = model.data.attributes.get(i).attributeId;
                        model1.attrName = model.data.attributes.get(i).attributeName;
                        model1.attributeValueId = model.data.attributes.get(i).attributeValues.get(j).attributeValueId;
                        model1.attributeValueName = model.data.attributes.get(i).attributeValues.get(j).attributeValueName;
                        model1.level = 3;

                        List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuFirstAttributeIdFix == model1.attributeValueId).collect(Collectors.toList());

                        if(list.isEmpty()){
                            model1.attrImg = "";
                        }
                        else{
                            model1.attrImg = list.get(0).skuCoverImg;
                        }

                        proThreeAttrList.add(model1);
                    }

                }


            }


        }


    }



    /**
     * 从其他状态初始化：利用分割当前的id，筛选找到所更改的数据
     */
    public static void initSelectResetAttrModel(int selectOneAttrValueId, int selectTwoAttrValueId, int selectThreeAttrValueId, ProductDetailModel model){

        // Rebuilding first means every entry starts with isSelectFoucs false and inventoryNum 0,
        // because initAttrModel creates fresh entries before the new choice is applied.
        initAttrModel(model);

        // Same key form that initDetailData builds; for example, choices 11, 21 and 31 give
        // '@_@11@_@21@_@31@_@'. The key is used only when all three levels are chosen.
        String skuAttributeIdsFix = "@_@" + selectOneAttrValueId + "@_@" + selectTwoAttrValueId + "@_@" + selectThreeAttrValueId + "@_@";//sku属性ID

        //刷新当前sku库存数量
        if(selectOneAttrValueId == -1 || selectTwoAttrValueId == -1 || selectThreeAttrValueId == -1){

        }
        else{
            // Reached only when every level is chosen. The sku whose key equals the built key
            // exactly supplies the stock; if none matches, selectSkuInventoryNum keeps its old
            // value, as it also does when any level is -1.
            List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> Objects.equals(o.skuAttributeIdsFix, skuAttributeIdsFix)).collect(Collectors.toList());

            if(!list.isEmpty()){
                selectSkuInventoryNum = list.get(0).quantity;
            }
        }

        // Each level's list is handled the same way: mark the chosen entry, then decide its stock
        // from how many of the other two levels are chosen.
        if(!proOneAttrList.isEmpty()){

            for (int i = 0; i < proOneAttrList.size(); i++) {

                // Copy of the index, needed because the filter lambdas below can capture only
                // effectively final locals.
                int finalI = i;

                //判断当前实体类是否被选中
                if(proOneAttrList.get(i).attributeValueId == selectOneAttrValueId){
                    proOneAttrList.get(i).isSelectFoucs = true;
                }


                //判断当前实体类是否可点击或可添加购物车
                if(selectTwoAttrValueId == -1 && selectThreeAttrValueId == -1){
                    //判断当前可拼接skuid
                    List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + proOneAttrList.get(finalI).attributeValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                    if(list.isEmpty()){
                        proOneAttrList.get(i).inventoryNum = 0;
                    }else{
                        proOneAttrList.get(i).inventoryNum = 1;
                    }

                }
                else{
                    // Both other levels are chosen, so the candidate fills its slot in a full key,
                    // and a match gives 1. For example, value 12 with choices 21 and 31 looks for
                    // '@_@12@_@21@_@31@_@'. This depends on initDetailData ordering every key by
                    // attribute position.
                    if(!(selectTwoAttrValueId == -1 || selectThreeAttrValueId == -1)){

                        List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + proOneAttrList.get(finalI).attributeValueId + "@_@" + selectTwoAttrValueId + "@_@" + selectThreeAttrValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                        if(list.isEmpty()){
                            proOneAttrList.get(i).inventoryNum = 0;
                        }else{
                            proOneAttrList.get(i).inventoryNum = 1;
                        }


                    }
                    else{
                        // Exactly one other level is chosen, so only one of these two branches
                        // runs. With level two chosen, the two ids must sit side by side in the
                        // key: a sku keyed '@_@11@_@21@_@31@_@' with quantity 5 gives value 11 and
                        // choice 21 an inventoryNum of 5.
                        if(selectTwoAttrValueId != -1){
                            List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + proOneAttrList.get(finalI).attributeValueId + "@_@" + selectTwoAttrValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                            if(list.isEmpty()){
                                proOneAttrList.get(i).inventoryNum = 0;
                            }else{
                                proOneAttrList.get(i).inventoryNum = list.get(0).quantity;
                            }
                        }
                        // With only level three chosen, the two ids are checked as separate
                        // segments, because the level two id lies between them in the key.
                        if(selectThreeAttrValueId != -1){
                            List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + proOneAttrList.get(finalI).attributeValueId + "@_@") && o.skuAttributeIdsFix.contains("@_@" + selectThreeAttrValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                            if(list.isEmpty()){
                                proOneAttrList.get(i).inventoryNum = 0;
                            }else{
                                proOneAttrList.get(i).inventoryNum = list.get(0).quantity;
                            }
                        }
                    }

                }
            }

        }

        // Same scheme for level two, with the candidate in the middle slot of the key.
        if(!proTwoAttrList.isEmpty()){

            for (int i = 0; i < proTwoAttrList.size(); i++) {

                int finalI = i;

                //判断当前实体类是否被选中
                if(proTwoAttrList.get(i).attributeValueId == selectTwoAttrValueId){
                    proTwoAttrList.get(i).isSelectFoucs = true;
                }


                //判断当前实体类是否可点击或可添加购物车
                if(selectOneAttrValueId == -1 && selectThreeAttrValueId == -1){
                    //判断当前可拼接skuid
                    List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + proTwoAttrList.get(finalI).attributeValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                    if(list.isEmpty()){
                        proTwoAttrList.get(i).inventoryNum = 0;
                    }else{
                        proTwoAttrList.get(i).inventoryNum = 1;
                    }

                }
                else{
                    if(!(selectOneAttrValueId == -1 || selectThreeAttrValueId == -1)){

                        List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + selectOneAttrValueId + "@_@" + proTwoAttrList.get(finalI).attributeValueId + "@_@" + selectThreeAttrValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                        if(list.isEmpty()){
                            proTwoAttrList.get(i).inventoryNum = 0;
                        }else{
                            proTwoAttrList.get(i).inventoryNum = 1;
                        }


                    }
                    else{
                        // With only level one chosen the match is '@_@one@_@candidate@_@', and
                        // with only level three it is '@_@candidate@_@three@_@'. Both are adjacent
                        // substrings because level two neighbours each of them in the key.
                        if(selectOneAttrValueId != -1){
                            List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + selectOneAttrValueId + "@_@" + proTwoAttrList.get(finalI).attributeValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                            if(list.isEmpty()){
                                proTwoAttrList.get(i).inventoryNum = 0;
                            }else{
                                proTwoAttrList.get(i).inventoryNum = list.get(0).quantity;
                            }
                        }
                        if(selectThreeAttrValueId != -1){
                            List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + proTwoAttrList.get(finalI).attributeValueId + "@_@" + selectThreeAttrValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                            if(list.isEmpty()){
                                proTwoAttrList.get(i).inventoryNum = 0;
                            }else{
                                proTwoAttrList.get(i).inventoryNum = list.get(0).quantity;
                            }
                        }
                    }

                }
            }

        }


        // Same scheme for level three, with the candidate in the last slot of the key.
        if(!proThreeAttrList.isEmpty()){

            for (int i = 0; i < proThreeAttrList.size(); i++) {

                int finalI = i;

                //判断当前实体类是否被选中
                if(proThreeAttrList.get(i).attributeValueId == selectThreeAttrValueId){
                    proThreeAttrList.get(i).isSelectFoucs = true;
                }


                //判断当前实体类是否可点击或可添加购物车
                if(selectTwoAttrValueId == -1 && selectOneAttrValueId == -1){
                    //判断当前可拼接skuid
                    List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + proThreeAttrList.get(finalI).attributeValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                    if(list.isEmpty()){
                        proThreeAttrList.get(i).inventoryNum = 0;
                    }else{
                        proThreeAttrList.get(i).inventoryNum = 1;
                    }

                }
                else{
                    if(!(selectTwoAttrValueId == -1 || selectOneAttrValueId == -1)){

                        List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + selectOneAttrValueId + "@_@" + selectTwoAttrValueId + "@_@" + proThreeAttrList.get(finalI).attributeValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                        if(list.isEmpty()){
                            proThreeAttrList.get(i).inventoryNum = 0;
                        }else{
                            proThreeAttrList.get(i).inventoryNum = 1;
                        }


                    }
                    else{
                        if(selectTwoAttrValueId != -1){
                            List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + selectTwoAttrValueId + "@_@" + proThreeAttrList.get(finalI).attributeValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                            if(list.isEmpty()){
                                proThreeAttrList.get(i).inventoryNum = 0;
                            }else{
                                proThreeAttrList.get(i).inventoryNum = list.get(0).quantity;
                            }
                        }
                        if(selectOneAttrValueId != -1){
                            // Levels one and three are not adjacent in the key, so each id is
                            // checked as its own segment rather than as one joined substring.
                            List<ProductDetailModel.ProductDetail.ProductSku> list = model.data.sku.stream().filter(o -> o.skuAttributeIdsFix.contains("@_@" + selectOneAttrValueId + "@_@") && o.skuAttributeIdsFix.contains("@_@" + proThreeAttrList.get(finalI).attributeValueId + "@_@") && o.quantity > 0).collect(Collectors.toList());

                            if(list.isEmpty()){
                                proThreeAttrList.get(i).inventoryNum = 0;
                            }else{
                                proThreeAttrList.get(i).inventoryNum = list.get(0).quantity;
                            }
                        }
                    }

                }
            }

        }


    }



}
