/*
 * Holds an avatar editor selection. For each layer, such as head character, background, face,
 * hair, eyes, body and accessories, it keeps one id and one url string, plus the last head image
 * url. Every field starts as an empty string, so an unselected layer reads as empty rather than
 * null. It neither implements Serializable nor extends BaseModel, unlike the other models.
 */
package com.quareria.spacey.data.model;

public class UserAvatarSetModel {
    public String pageHeadCharacterId = "";
    public String pageHeadCharacterUrl = "";
    public String pageBackgroundId = "";
    public String pageBackgroundUrl = "";
    public String pageFaceId = "";
    public String pageFaceUrl = "";
    public String pageHairId = "";
    public String pageHairUrl = "";
    public String pageEyesId = "";
    public String pageEyesUrl = "";
    public String pageEyebrowsId = "";
    public String pageEyebrowsUrl = "";
    public String pageNoseId = "";
    public String pageNoseUrl = "";
    public String pageMouthId = "";
    public String pageMouthUrl = "";
    public String pageBodyId = "";
    public String pageBodyUrl = "";
    public String pageGlassId = "";
    public String pageGlassUrl = "";
    public String pageBeardId = "";
    public String pageBeardUrl = "";
    public String pageHeadId = "";
    public String pageHeadUrl = "";
    public String pageAccessoriesId = "";
    public String pageAccessoriesUrl = "";
    public String pageDetailsId = "";
    public String pageDetailsUrl = "";
    public String pageJewelryId = "";
    public String pageJewelryUrl = "";
    public String pageToyId = "";
    public String pageToyUrl = "";
    /**
     * Not paired with an id, unlike the layer fields above.
     */
    public String lastImageHeadUrl = "";
}
