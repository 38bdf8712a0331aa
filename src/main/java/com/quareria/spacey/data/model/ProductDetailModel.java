/*
 * Holds a product detail response: spu-level data, the attribute definitions with their possible
 * values, and the skus, each tagged with the values it is made of. initDetailData derives two
 * lookup fields on every sku from this data. One is a joined string of its value ids in attribute
 * order; the other is the id of its value for the first attribute. ProductDetailAttrModel reads
 * both when it builds and filters its selection lists.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ProductDetailModel extends BaseModel implements Serializable {

    public ProductDetail data;

    public static class ProductDetail implements Serializable{
        public int spuId; //商品id
        public String spuNo; //spu标号
        public String spuName; //商品名称
        public String spuIntro; //商品简介
        public double sellingPrice; //spu售价
        public double originalPrice; //spu原价
        public String spuCoverImg; //商品主图地址
        public ArrayList<String> spuCarouselList; //商品轮播图地址  string[]
        public ArrayList<String> spuDetailContentList; //商品描述内容地址 string[]

        /**
         * The order of this list sets the order of ids in every sku key that initDetailData
         * builds.
         */
        public ArrayList<ProductAttributes> attributes; //属性列表
        public ArrayList<ProductSku> sku; //sku列表


        public static class ProductAttributes implements Serializable {
            public int attributeId; //属性id
            public String attributeName; //属性名称
            public String attributeValuesStr; //属性值描述
            public ArrayList<AttributeValues> attributeValues; //属性值集合

            public static class AttributeValues implements Serializable {
                public int attributeValueId; //属性值id
                public String attributeValueName; //属性值名称

            }
        }

        public static class ProductSku implements Serializable {
            public int skuId; //skuid
            public String skuNo; //sku标号
            public String spuName; //商品名称
            public String skuIntro; //商品简介
            public double sellingPrice; //sku售价
            public double originalPrice; //sku原价
            public String skuCoverImg; //商品主图地址
            public ArrayList<SkuAttributeValues> skuAttributeValues; //属性值集合
            public int quantity; //标准库存
            /**
             * Not in the raw values; initDetailData fills it, and it stays 0 when the sku has no
             * value for the first attribute.
             */
            public int skuFirstAttributeIdFix; //第一个属性值id
            public String skuAttributeIdsFix; //所选属性值id拼接串

            public static class SkuAttributeValues implements Serializable {
                public int attributeId; //属性id
                public String attributeName; //属性名称
                public int attributeValueId; //属性值id
                public String attributeValueName; //属性值名称

            }
        }

    }

    /**
     * 初始化Sku数据
     */
    public void initDetailData() {


        // An empty sku list leaves nothing to do. Otherwise each sku's key is rebuilt from
        // scratch, so calling this again yields the same keys.
        if(!this.data.sku.isEmpty()){

            for (int i = 0; i < this.data.sku.size(); i++) {

                //生成SkuAttributeIdsFix
                String skuAttributeIdsFix = "";
                int skuFirstAttributeIdFix = 0;

                if(!this.data.sku.get(i).skuAttributeValues.isEmpty()){

                    // Walks data.attributes rather than the sku's own values, so keys follow
                    // attribute order whatever order the sku lists them in. For example,
                    // attributes 1 then 2 with sku values {2:21, 1:11} give '@_@11@_@21@_@'.
                    // Values whose attribute is not in data.attributes are left out.
                    for (int j = 0; j < this.data.attributes.size(); j++) {

                        int finalJ = j;
                        if(this.data.sku.get(i).skuAttributeValues.stream().anyMatch(o -> o.attributeId == this.data.attributes.get(finalJ).attributeId)){

                            if(skuAttributeIdsFix.equals("")){

                                int finalJ1 = j;
                                // If a sku holds more than one value for the same attribute, only
                                // the first one is used.
                                List<ProductDetail.ProductSku.SkuAttributeValues> list = this.data.sku.get(i).skuAttributeValues.stream().filter(o -> o.attributeId == this.data.attributes.get(finalJ1).attributeId).collect(Collectors.toList());

                                skuAttributeIdsFix = "@_@" + list.get(0).attributeValueId;
                            }
                            else{

                                int finalJ1 = j;
                                List<ProductDetail.ProductSku.SkuAttributeValues> list = this.data.sku.get(i).skuAttributeValues.stream().filter(o -> o.attributeId == this.data.attributes.get(finalJ1).attributeId).collect(Collectors.toList());

                                skuAttributeIdsFix = skuAttributeIdsFix + "@_@" + list.get(0).attributeValueId;

                            }

                            // Set only when the sku has a value for the attribute at index 0;
                            // otherwise it stays 0.
                            if(j == 0){

                                int finalJ1 = j;
                                List<ProductDetail.ProductSku.SkuAttributeValues> l = this.data.sku.get(i).skuAttributeValues.stream().filter(o -> o.attributeId == this.data.attributes.get(finalJ1).attributeId).collect(Collectors.toList());

                                skuFirstAttributeIdFix = l.get(0).attributeValueId;

                            }

                        }

                    }
                    // The closing '@_@' wraps every id on both sides, so a search for '@_@id@_@'
                    // matches whole ids only.
                    if(!skuAttributeIdsFix.equals("")){
                        skuAttributeIdsFix = skuAttributeIdsFix + "@_@";
                    }

                }

                // Written even when empty, so a sku without values ends up with an empty key and a
                // first id of 0.
                this.data.sku.get(i).skuAttributeIdsFix = skuAttributeIdsFix;
                this.data.sku.get(i).skuFirstAttributeIdFix = skuFirstAttributeIdFix;

            }
        }



    }


}
