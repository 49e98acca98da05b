/*
 * Holds 35 fixed joke texts as string fields and returns one of them, picked at random, on each
 * call to getLaughData. Nothing is read or written after construction, and calls need no
 * particular order; each call is independent of earlier ones. Each call builds its own Random,
 * which the JDK seeds differently for each instance, so rapid repeated calls still draw separate
 * picks.
 */
package com.evvitec.cosmosnew.reptile.core.basic;

import java.util.Random;

/**
 * An instance holds no state beyond the text fields. Since each field starts as a string literal,
 * every instance refers to the same interned String objects, so creating many instances costs
 * little more than the references.
 */
public class LuaghData{

    /**
     * The fields are package-private and not final, so code in the same package can replace a
     * text, and getLaughData then returns the replacement for that text's index. Several texts
     * embed \n\n paragraph breaks, and these breaks are part of the returned value.
     */
    String laughText1 = "曹操带儿子曹冲拜访刘备。曹操走到门口大声喊道：“曹操携幼子前来拜访！”刘备：“哎呀。来就来嘛。还带什么水果嘛！”";
    String laughText2 = "下午去银行取钱，人比较多，拿过号排队中。。。\n\n闲得无聊，把排号纸折成了个心形，刚折好就到我了，来不及拆，直接递给窗口妹子了。\n\n妹子看了我一眼，脸一红，再看看我卡上的余额，果断将它扔入垃圾桶。。。";
    String laughText3 = "给大家提个醒儿，现在这天气大脑已经进入整天不由自主想着“啊太冷了早上吃点关东煮配大肉包吧，下午茶喝杯珍奶加炒栗子吧，晚上去吃火锅吧”的时候了，一不留神，就会长个好几斤，特别可怕。";
    String laughText4 = "女神突然找我私聊，一直问我在不在。。。\n\n我看到后就马上回她：在在在！\n\n然后她说：“你和XXX关系很好是吧，能帮我介绍下么？”\n\n尼妹啊。。。";
    String laughText5 = "今天去逛街，遇到一个卖花的小姑娘，小姑娘跑过来对我说：“姐姐，你好漂亮！”我摸摸她的头：“姐姐哪里漂亮？”\n\n小女孩：“买一束玫瑰我就告诉你！”\n\n于是我买了一支问：“现在可以说了吧？”\n\n小女孩抿抿嘴：“姐姐，你这钱花得漂亮。。。”";
    String laughText6 = "女：“知道穷寇莫追这个成语的意思吗？”\n\n男：“知道，意思就是。。。”\n\n女：“不是！意思就是你穷成这个贼样以后就别来追本姑娘了。”\n\n男：……";
    String laughText7 = "我最后跟你说一遍，我跟你生气的时候，你别跟我嘻皮笑脸的。。。万一我特么没憋住跟你一起笑了，我多尴尬……..";
    String laughText8 = "晚上十二点后睡觉等于慢性自杀，不吃早餐等于慢性自杀，经常烧烤等于慢性自杀，手机24小时开机等于慢性自杀，长期呆室内等于慢性自杀，过多抱怨等于慢性自杀，缺乏锻炼等于慢性自杀。我突然发现，我一天啥都没干，光TM自杀了！";
    String laughText9 = "上大学时，有一上铺的同学夜里的梦话全是英语，过了一会儿，没动静了。下铺人于是就说了句：“Repeat again。”大约五分钟后，上铺就又开始英语梦话了。";
    String laughText10 = "“大爷，我现场采访您一下，您这样晨跑锻炼坚持几年了？”\n\n“姑娘别挡道！我尿急！ ”";
    String laughText11 = "“请问你是做什么工作的？”\n\n“哦。我的工作是杀僵尸。”\n“嗯？可是这个世界上没有僵尸啊！ ”\n“你以为它们是怎么没有的？”\n";
    String laughText12 = "中午去买菜，感觉都不太新鲜了。\n\n老板：早上刚到的，都新鲜的。\n我：这菜看着就蔫蔫的啊？！\n老板：从早上到现在，它以为没人要自己了，这不垂头丧气么！\n我。。。";
    String laughText13 = "成语新释“远交近攻”：孩子做作业的时侯，离的远一点还能交流交流，离的近了，想不攻击都难！";
    String laughText14 = "“研究表明，80%的男生都找不出女朋友生气的原因。”\n\n“那剩下的20%还是不错的。”\n“不是的，剩下的20%连生不生气都看不出来！ ”";
    String laughText15 = "男人28岁之前都很自信，32岁开始冷静，40岁开始认命。";
    String laughText16 = "你不要看这个妹子在饭局中一言不发只顾玩手机，其实她早就有注意到你了，正在和闺蜜吐槽你呢！！！";
    String laughText17 = "即便那七个小矮人对白雪公主再怎么好，她最后要牵的却还是王子的手。";
    String laughText18 = "一个奇怪的现象：长得好看和难看的人都会觉得自己有很多要提高的地方，长相中等的人却大多觉得自己已经很好了。";
    String laughText19 = "当女生跟你说“好冷氨的时候，其实是暗含了对你的关心，这句话扩句的意思其实是：诶呀我好冷啊你可别冷着。\n\n这时候你应该不让她们担心，正确示范：“不怕，我不冷”。";
    String laughText20 = "女孩转身离开后，他对着她的背影大声喊道：“有种你一辈子都别回来找我１然后许多年后这个人孤单地死掉了。据说他的临终遗言是：算你有种。";
    String laughText21 = "老婆满怀期待的对我说：老公，你还爱我吗？\n\n我深情地唱：你问我爱你有多深，月亮代表我的心！\n老婆脸一沉说：月有阴晴圆缺，每天都有变化，怪不得你对我忽冷忽热的！\n我转过身，抽了自己一个嘴巴子：都是月亮惹的祸！";
    String laughText22 = "刚刚跟老公聊天，然后我说了一句：“养小蜜就要养大学生啊，纯纯很可爱呀，老公你说是不是？”\n\n老公开车回了句：“嗯！嗯？养什么小蜜！！什么大学生！！！！做为男人！只能养老婆！！！！ ”\n哼，算你反应的快！";
    String laughText23 = "朋友结婚时，他媳妇带来一个小瓶子，说以后的日子，每惹她哭一次，就往瓶子里滴一滴水，等哪天，瓶子满了，心也一定死了，会毫不犹豫地离开他。";
    String laughText24 = "每次老婆欺负我，我脑子里便会出现两个小人，一个说：忍住，忍忍就过去了！\n\n另一个说：你TM想什么呢，想造反咋的，忍祝。。";
    String laughText25 = "老婆：我怀孕了。\n\n老公：真的吗？\n老婆：当然是真的，你希望是男孩还是女孩。\n老公：是我自己的就好了。";
    String laughText26 = "相亲之前一定要说自己长得丑，如果你是美女帅哥，大家对会感觉你很谦虚。如果你真的很丑，至少还能发现你另外一个优点，那就是诚实。";
    String laughText27 = "你以为男人都爱你？你问他要钱试试；你把他游戏删了试试；你在他玩游戏的时候把插头拔了试试；你删他女生好友试试；你不让他抽烟试试；你不让他玩手机试试。。。\n\n你以为女生真的爱你？你不给她买衣服试试，你不陪她逛街试试，你看她手机联系人试试，你不听她的试试？";
    String laughText28 = "“男人没一个好东西”叫“政治正确”；“女人没一个好东西”叫“性别歧视”；“男人女人都不是什么好东西”叫“普世价值”！";
    String laughText29 = "当一个男人不爱一个女人的时候，往往能把这个女人弄得神魂颠倒，觉得他特MAN，特够味儿，特浪漫，特霸道特酷特能掌控大局。";
    String laughText30 = "男人再帅，扛不住责任就是废物一个，女人再漂亮，守不住贞洁就是婊砸一个，好男人并不会像公交车一样十分钟就有一班，而好女人也不像公交车一样，投一块钱就会让你上的！！！";
    String laughText31 = "昨天的时候，我去参加一场婚礼。当时新郎给丈母娘敬酒说：妈，这杯酒我先干为敬。说完之后，主持的司仪说：新郎声音太小了，要拿出男子汉的气概来，要让所有的人都听到。于是，新郎第二遍大声来了一句：妈，别的我就不多说了，这杯酒兄弟我先干为敬。";
    String laughText32 = "前几天哥们结婚，于是我问：嫂子条件那么好，怎么肯嫁你呢？兄弟：这个你就不懂了，关键是得讨好岳父啊。我：你怎么讨好的？兄弟：我就跟他说我很会照顾孩子。我：这样一来可以照顾好他的外孙是吧？兄弟白了我一眼，然后无奈的说：不是的，是照顾好他的二胎儿子。";
    String laughText33 = "我问老爸：“爸，你当初是怎么娶到问问妈的啊？”爸：“当初我看你妈在河边洗衣服很迷人，我就捉弄了她一把。”我：“爸你好厉害啊，那后来呢？”爸：“后来你妈把我打了一顿，打的太重了你外婆赔不起医药费，就把你妈赔给我了。哈！哈！哈”这时门外传来一句：“我的菜刀呢？”";
    String laughText34 = "老婆不爱做家务，屋里弄的乱七八糟的。今天上班临走时老公对老婆说：真希望别人到我家看到我家是有女人的。晚上下班回来后屋里依旧乱七八糟，只是在客厅最显眼的地方挂着几套她的内衣！";
    String laughText35 = "今天，同事讲了个趣事。他哥们特丑，总找不到女朋友。不知道听谁说的，遛狗能泡到妞。哥们就买了条狗，整天在小区遛，几天后还真找到了个女朋友，闪婚后。那丑哥们儿问他妻子：你当时怎么就看上我了？他妻子回答：我之前在宠物店上过班，一眼就看出来了，你那狗值一百多万！";

    /**
     * A new Random is built on every call. nextInt(35) yields 0 to 34, one index for each of the
     * 35 texts.
     */
    public String getLaughData(){
        // index lies between 0 and 34
        int index =new Random().nextInt(35);
        // Branches are tested top to bottom and the first equal index wins, so the order of this
        // chain decides which text each index maps to. The mapping does not follow the field
        // numbers throughout: index 20 returns laughText23, index 21 returns laughText21 and
        // index 33 returns laughText22.
        if (index == 0){
            // Texts 1 to 20 map directly to indices 0 to 19, so each index is one below its field
            // number.
            return laughText1;
        }else if (index == 1){
            return laughText2;
        }else if (index == 2){
            return laughText3;
        }else if (index == 3){
            return laughText4;
        }else if (index == 4){
            return laughText5;
        }else if (index == 5){
            return laughText6;
        }else if (index == 6){
            return laughText7;
        }else if (index == 7){
            return laughText8;
        }else if (index == 8){
            return laughText9;
        }else if (index == 9){
            return laughText10;
        }else if (index == 10){
            return laughText11;
        }else if (index == 11){
            return laughText12;
        }else if (index == 12){
            return laughText13;
        }else if (index == 13){
            return laughText14;
        }else if (index == 14){
            return laughText15;
        }else if (index == 15){
            return laughText16;
        }else if (index == 16){
            return laughText17;
        }else if (index == 17){
            return laughText18;
        }else if (index == 18){
            return laughText19;
        }else if (index == 19){
            return laughText20;
        }else if (index == 21){
            // Index 21 keeps its own number here, while the next branch sends index 20 to
            // laughText23, so laughText21 and laughText23 are each reachable through exactly one
            // index.
            return laughText21;
        }else if (index == 20){
            return laughText23;
        }else if (index == 22){
            // From here the index is two below the field number: index 22 returns laughText24, and
            // so on up to index 32 returning laughText34.
            return laughText24;
        }else if (index == 23){
            return laughText25;
        }else if (index == 24){
            return laughText26;
        }else if (index == 25){
            return laughText27;
        }else if (index == 26){
            return laughText28;
        }else if (index == 27){
            return laughText29;
        }else if (index == 28){
            return laughText30;
        }else if (index == 29){
            return laughText31;
        }else if (index == 30){
            return laughText32;
        }else if (index == 31){
            return laughText33;
        }else if (index == 32){
            return laughText34;
        }else if (index == 33){
            // laughText22 is reachable only through index 33. Counting every branch plus the final
            // return, each of the 35 texts matches exactly one index, so each is returned with
            // probability 1/35 on a call.
            return laughText22;
        }
        // Reached for index 34 and for any other value the chain does not match, so the method
        // never returns null.
        return laughText35;
    }
}
