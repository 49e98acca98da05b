/*
 * Holds a fixed set of quotations in Chinese, English, Japanese and Greek, and getSentenceData
 * returns one of them picked at random on each call. A fresh Random is made for each call and
 * draws a number from 0 to 34, which a chain of equality checks maps to a quote field. Nothing is
 * kept between calls, so calls need no order. The mapping does not follow the field names in
 * order, and some texts repeat, so not every text is equally likely.
 */
package com.evvitec.cosmosnew.reptile.core.basic;

import java.util.Random;

public class SentenceData {
    /**
     * Each quote is a package-visible instance field, so code in the same package can replace a
     * quote, and that changes what getSentenceData returns for its number.
     */
    String quoteOne= "最灵繁的人也看不见自己的背脊。——非洲";
    String quoteTwo= "有时候读书是一种巧妙地避开思考的方法。——赫尔普斯";
    /**
     * Same text as quoteTwo, so that text comes back for two of the 35 numbers, a chance of 2/35
     * per call.
     */
    String quoteThree="有时候读书是一种巧妙地避开思考的方法。——赫尔普斯";
    String quoteFour="要使整个人生都过得舒适、愉快，这是不可能的，因为人类必须具备一种能应付逆境的态度。——卢梭";
    String quoteFive= "重复别人所说的话，只需要教育；而要挑战别人所说的话，则需要头脑。——玛丽·佩蒂博恩·普尔";
    String quoteSix="奢侈是舒适的，否则就不是奢侈。——CocoChanel";
    /**
     * Same text as quoteSix, which gives that text a 2/35 chance as well.
     */
    String quoteSeven="奢侈是舒适的，否则就不是奢侈。——CocoChanel";
    String quoteEight="少而好学，如日出之阳；壮而好学，如日中之光；志而好学，如炳烛之光。——刘向";
    String quoteNine="Saying and doing are two different things. （说和做是迥然不同的两回事。）";
    String quoteTen="“Wise men learn by other men's mistakes; fools by their own.";
    String quoteEleven="Great works are performed not by strength but by perseverance.没有恒心只有力量是完不成伟业。";
    String quoteTwelve="Storms make trees take deeper roots.（风暴使树木深深扎根。）";
    String quoteThirteen="He that can have patience, can have what he will.（唯坚韧者始能遂其志。）";
    String quoteFourteen="“The talent of success is nothing more than doing well whatever you do without a thought of time.";
    String quoteFifteen="The important thing in life is to have a great aim, and the determination to attain it.";
    String quoteSixteen="Ask me no questions and I will tell you no lies.（你不问我，我就不会说谎话。）";
    String quoteSeventeen="即便那七个小矮人对白雪公主再怎么好，她最后要牵的却还是王子的手。";
    String quoteEighteen="すべての终（お）わりは新（あら）たなる始（はじ）まりである。所有的终结是新的开始。";
    String quoteNineteen="人间の优劣は、他者との比较で决めるものではなく、自分自身の中で决定されるもの。 ——伊东浩司";
    String quoteTwenty="太阳（たいよう）が辉（かがや）くかぎり、希望（きぼう）もまた辉く。太阳之光在，希望之光就在。";
    String quoteTwentyOne="δος μοι που στω και κινο την γην.给我一个支点，我可以撬动地球。";
    /**
     * The two newline characters put a blank line between the Greek word and the Chinese text
     * wherever the result is printed.
     */
    String quoteTwentyTwo="ευρηκα.\n\n我想到了!";
    String quoteTwentyThree="πλαγκτοσύνης δ' οὐκ ἔστι κακώτερον ἄλλο βροτοῖσιν.没有什么比总是流浪汉更糟糕的了。";
    String quoteTwentyFour="粗暴的语言，过分的刑罚，就像钢锯一样把权力的铁棒慢慢磨灭—— 印度";
    String quoteTwentyFive="真理引起了反对它的狂风暴雨，而那场风雨却吹播了真理的种子—— 印度";
    String quoteTwentySix="鉴难明，始能照物；衡唯平，始能权物。——达·芬奇";
    String quoteTwentySeven="像出鞘的剑一般的对手并不可怕，但是对于装扮成朋友的敌人却要留神—— 印度";
    /**
     * Differs from quoteThirty only by the leading quotation mark, so equals treats the two as
     * different strings.
     */
    String quoteTwentyEight="“静以修身，俭以养德，非淡泊无以明志，非宁静无以致远。——诸葛亮";
    String quoteTwentyNine="仰不愧天，俯不愧人，内不愧心。——韩愈";
    String quoteThirty="静以修身，俭以养德，非淡泊无以明志，非宁静无以致远。——诸葛亮";
    String quoteThirtyOne="虚荣的人注视着自己的名字；光荣的人注视着祖国的事业。——何塞·马蒂";
    String quoteThirtyTwo="要散布阳光到别人心里，先得自己心里有阳光。——罗曼·罗兰";
    String quoteThirtyThree="衡量一个人的真正品格，是看他在知道没人看见的时候干些什么。——孟德斯鸠";
    String quoteThirtyFour="古之立大志者，不惟有超世之才，亦必有坚韧不拔之志。——苏轼";
    String quoteThirtyFive="你可以从外表的美来评论一朵花或一只蝴，但你不这样来评论一个人—— 印度";
    public String getSentenceData(){

        // nextInt(35) gives 0 to 34, one number for each of the 35 quotes.
        int sentenceNum = new Random().nextInt(35);
        // Each check is an exact match on one number, so the order of the checks does not change
        // which quote a number gets; the first match returns.
        if (sentenceNum == 0) {
            return quoteOne;
        }
        if (sentenceNum == 1) {
            return quoteTwo;
        }
        if (sentenceNum == 2) {
            return quoteThree;
        }
        if (sentenceNum == 3) {
            return quoteFour;
        }
        if (sentenceNum == 4) {
            return quoteFive;
        }
        if (sentenceNum == 5) {
            return quoteSix;
        }
        if (sentenceNum == 6) {
            return quoteSeven;
        }
        if (sentenceNum == 7) {
            return quoteEight;
        }
        if (sentenceNum == 8) {
            return quoteNine;
        }
        if (sentenceNum == 9) {
            return quoteTen;
        }
        if (sentenceNum == 10) {
            return quoteEleven;
        }
        if (sentenceNum == 11) {
            return quoteTwelve;
        }
        if (sentenceNum == 12) {
            return quoteThirteen;
        }
        if (sentenceNum == 13) {
            return quoteFourteen;
        }
        if (sentenceNum == 14) {
            return quoteFifteen;
        }
        if (sentenceNum == 15) {
            return quoteSixteen;
        }
        if (sentenceNum == 16) {
            return quoteSeventeen;
        }
        if (sentenceNum == 17) {
            return quoteEighteen;
        }
        if (sentenceNum == 18) {
            return quoteNineteen;
        }
        if (sentenceNum == 19) {
            return quoteTwenty;
        }
        // 21 is tested before 20; 21 returns quoteTwentyOne, while 20 skips ahead to
        // quoteTwentyThree.
        if (sentenceNum == 21) {
            return quoteTwentyOne;
        }
        if (sentenceNum == 20) {
            return quoteTwentyThree;
        }

        // From here on the quote name runs two ahead of the number: 22 gives quoteTwentyFour and
        // 32 gives quoteThirtyFour.
        if (sentenceNum == 22) {
            return quoteTwentyFour;
        }
        if (sentenceNum == 23) {
            return quoteTwentyFive;
        }
        if (sentenceNum == 24) {
            return quoteTwentySix;
        }
        if (sentenceNum == 25) {
            return quoteTwentySeven;
        }
        if (sentenceNum == 26) {
            return quoteTwentyEight;
        }
        if (sentenceNum == 27) {
            return quoteTwentyNine;
        }
        if (sentenceNum == 28) {
            return quoteThirty;
        }
        if (sentenceNum == 29) {
            return quoteThirtyOne;
        }
        if (sentenceNum == 30) {
            return quoteThirtyTwo;
        }
        if (sentenceNum == 31) {
            return quoteThirtyThree;
        }
        if (sentenceNum == 32) {
            return quoteThirtyFour;
        }
        // quoteTwentyTwo has no number of its own among 20 and 21 above.
        if (sentenceNum == 33) {
            return quoteTwentyTwo;
        }
            // The number with no matching check above, 34, ends here.
            return quoteThirtyFive;
    }
}
