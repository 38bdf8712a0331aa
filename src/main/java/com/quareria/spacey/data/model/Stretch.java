/*
 * Holds a fixed list of four stretching exercises. The constructor builds each entry as an inner
 * Model whose nested Data carries a name, a drawable resource id, a duration, and texts for the
 * description, target muscle and how to perform it, then appends the entries to datas in that
 * order. The separate model field is never filled, so it keeps the Data defaults ("-", 0, "...").
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.R;

import java.util.ArrayList;

public class Stretch extends BaseModel {
    public Model model = new Model();
    public ArrayList<Model> datas = new ArrayList<>();

    /**
     * Model and Data are inner, non-static classes, so each instance needs an enclosing Stretch
     * (and Data an enclosing Model); inside the constructor this is supplied implicitly.
     */
    public class Model {
        public Data data = new Data();
        public class Data {
            public String name = "-";                 // 动作名称
            /**
             * Holds an R.drawable id; the default 0 is kept only when an entry is built without
             * assigning an image.
             */
            public Integer imageFile = 0;
            public Integer time = 0;         // 持续时间
            public String description = "..."; // 描述
            public String muscle = "...";             // 拉伸肌肉
            public String how = "-";                  // 如何操作
        }
    }

    public Stretch() {
        Model model1 = new Model();
        model1.data.name = "站姿股四头肌拉伸";
        model1.data.imageFile = R.drawable.stretching01;
        model1.data.time = 30;
        model1.data.description = "单腿向后弯曲，脚跟靠向臀部，单手抓握脚踝（另一只手可扶墙保持平衡），手臂向前向上提拉，用力将脚跟贴近臀部。";
        model1.data.muscle = "大腿前侧";
        model1.data.how = "左右腿各1次";
        // The order of the add calls fixes list order, so index 0 is always the standing
        // quadriceps stretch and index 3 the foot extensor stretch.
        datas.add(model1);

        Model model2 = new Model();
        model2.data.name = "站姿足跟下压";
        model2.data.imageFile = R.drawable.stretching02;
        model2.data.time = 30;
        model2.data.description = "单腿向后一大步，保持后侧腿部伸直，试着将足跟贴近地面。";
        model2.data.muscle = "大腿及小腿后侧";
        model2.data.how = "左右腿各1次";
        datas.add(model2);

        Model model3 = new Model();
        model3.data.name = "足部前侧肌肉伸展";
        model3.data.imageFile = R.drawable.stretching03;
        model3.data.time = 30;
        model3.data.description = "单手可以扶墙，将腿向后伸，弯曲脚踝让脚尖向下着地，同时脚跟向下用力，腿稍微下压增强拉伸感。";
        model3.data.muscle = "脚背及小腿前侧";
        model3.data.how = "左右腿各1次";
        datas.add(model3);

        Model model4 = new Model();
        model4.data.name = "站姿足部伸肌拉伸";
        model4.data.imageFile = R.drawable.stretching04;
        model4.data.time = 30;
        model4.data.description = "面相墙面距离约50厘米，脚趾弯曲脚掌上部贴近墙面，身体微微向前下压脚趾，保持脚趾始终贴住墙面。";
        model4.data.muscle = "脚趾及脚底";
        model4.data.how = "左右腿各1次";
        datas.add(model4);

        new Model();
    }
}
