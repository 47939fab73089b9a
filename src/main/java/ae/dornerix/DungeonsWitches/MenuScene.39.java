package ae.dornerix.DungeonsWitches;

import android.content.SharedPreferences;
import java.util.ArrayList;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

//メニュー
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {


    private ButtonSprite buttonEtc1;
    private ButtonSprite buttonEtc2;
    private ArrayList<ButtonSprite> buttonList;			//ボタン配列
    private int menuMode;
    /**
     * Must be 0 to 5; it picks the tmpCheckArray row, and any other value throws.
     */
    private int unitSearchTag;									//探索スキルのカテゴリボタン
    /**
     * Indexed by skill id (0 to 53 here), but the reset clears 0 to 79, so the array must hold at
     * least 80 entries. Each value mirrors the preference "unitSearch" + id.
     */
    private int[] unitSearch;					//キャラ探索

    private SharedPreferences.Editor editor;

    private int buttonNum;			//ボタン数
    private boolean tmpSpriteFlg;		//スプライトフラグ
    private Sprite tmpSprite;					//スプライト
    private Font fontBlack;
    /**
     * Needs at least 21 slots: 6 category labels plus the longest row (15 skills, in rows 1 and
     * 3).
     */
    private Text[] buttonListText;		//ボタン説明文

    //探索スキル絞り込み一覧を開く
    private void menuSkillSerachListOpen() {
        int m, n, k, a, X, Y;
        String tmpStr1, tmpStr2;
        // Mode 28 marks this list as the open menu.
        menuMode = 28;
        menuBottomStop();
        // Each row is one category (index = unitSearchTag, 0 to 5) and lists the skill ids shown
        // under it. Ids 24 and 25 sit in two rows, so they share one unitSearch value and light
        // both category tags.
        int[][] tmpCheckArray = {
                {0, 4, 3, 2},
                {6, 5, 32, 47, 48, 49, 28, 29, 30, 50, 31, 33, 34, 35, 36},
                {7, 40, 41, 17, 15, 16},
                {9, 10, 8, 18, 19, 1, 11, 12, 13, 14, 44, 45, 46, 37, 24},
                {20, 21, 22, 24, 26, 23, 25, 42, 43},
                {25, 27, 38, 39, 51, 52, 53}
        };
        tmpSprite = getBaseActivity().getResourceUtil().getSprite("bg/informationFull.png");
        tmpSprite.setPosition(0f, 0f);
        attachChild(tmpSprite);
        tmpSpriteFlg = true;
        buttonEtc1Open("button/backL.png", "button/backLP.png", 40, 800, 1000);
        buttonEtc2Open("button/reset.png", "button/resetP.png", 300, 800, 1001);
        n = 0;
        a = 12;
        Y = 140;
        X = 0;
        for (m = 0; m < 6; m++) {
            if (m == 0) {
                tmpStr1 = "ＣＴ強化";
            } else if (m == 1) {
                tmpStr1 = "敵妨害/敵弱体化";
            } else if (m == 2) {
                tmpStr1 = "ＨＰ回復/ＳＰ回復";
            } else if (m == 3) {
                tmpStr1 = "防御強化/耐性強化";
            } else if (m == 4) {
                tmpStr1 = "能力強化";
            } else if (m == 5) {
                tmpStr1 = "自身攻撃力強化";
            } else {
                tmpStr1 = "　";
            }
            //ボタン
            boolean tmpFlg = false;
            // One nonzero filter in the category is enough to mark its tag.
            for (k = 0; k < tmpCheckArray[m].length; k++) {
                if (unitSearch[tmpCheckArray[m][k]] != 0) {
                    tmpFlg = true;
                    break;
                }
            }
            // The selected category's look wins over the "has an active filter" look.
            if (m == unitSearchTag) {
                tmpStr2 = "button/skill/skillSearchTag3.png";
            } else if (tmpFlg) {
                tmpStr2 = "button/skill/skillSearchTag2.png";
            } else {
                tmpStr2 = "button/skill/skillSearchTag1.png";
            }
            // add(n, ...) inserts at n and shifts anything already there, so only indices below
            // buttonNum belong to the open list.
            buttonList.add(n, getBaseActivity().getResourceUtil().getButtonSprite(tmpStr2, tmpStr2));
            buttonList.get(n).setPosition(X, Y);
            // Category buttons are tagged 20000000 + category and skill buttons 10000000 + skill
            // id, so the two kinds can be told apart by tag range.
            buttonList.get(n).setTag(20000000 + m);
            buttonList.get(n).setOnClickListener(this);
            attachChild(buttonList.get(n));
            registerTouchArea(buttonList.get(n));
            buttonListText[n] = new Text(
                    buttonList.get(n).getX() + a,
                    buttonList.get(n).getY() + 18,
                    fontBlack,
                    tmpStr1,
                    new TextOptions(HorizontalAlign.LEFT),
                    getBaseActivity().getVertexBufferObjectManager()
            );
            attachChild(buttonListText[n]);
            n++;
            X += 270;
            // Two per row. Example: X goes 0, 270, then 540 wraps to 0, with Y at 140, 204, 268.
            if (540 <= X) {
                X = 0;
                Y += 64;
            }
        }
        a = 8;
        Y = 380;
        X = 12;
        // The skill buttons for the selected category only, placed below the category tags.
        for (m = 0; m < tmpCheckArray[unitSearchTag].length; m++) {
            // For two-label skills, a value of 1 shows the combined name and 2 shows the narrower
            // one, matching the 0 to 2 cycle in menuSkillSerachListChange.
            if (tmpCheckArray[unitSearchTag][m] == 0) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "先制/奇襲";
                } else {
                    tmpStr1 = "奇襲";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 1) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "破竹/猛威";
                } else {
                    tmpStr1 = "猛威";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 2) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "反攻/逆襲";
                } else {
                    tmpStr1 = "逆襲";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 3) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "昂揚/熱狂";
                } else {
                    tmpStr1 = "熱狂";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 4) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "味方ＣＴ増加";
                } else {
                    tmpStr1 = "全体ＣＴ増加";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 5) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "牽制/威圧";
                } else {
                    tmpStr1 = "威圧";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 6) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "ＣＴ減少";
                } else {
                    tmpStr1 = "高倍率ＣＴ減";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 7) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "ＨＰ回復";
                } else {
                    tmpStr1 = "戦闘不能回復";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 8) {
                tmpStr1 = "戦闘不能回避";
            } else if (tmpCheckArray[unitSearchTag][m] == 9) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "防護障壁";
                } else {
                    tmpStr1 = "全体防護障壁";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 10) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "次ダメージ減";
                } else {
                    tmpStr1 = "全体次ダメ減";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 11) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "庇護/鉄壁";
                } else {
                    tmpStr1 = "鉄壁";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 12) {
                tmpStr1 = "自分以外防御";
            } else if (tmpCheckArray[unitSearchTag][m] == 13) {
                tmpStr1 = "祓魔";
            } else if (tmpCheckArray[unitSearchTag][m] == 14) {
                tmpStr1 = "深淵";
            } else if (tmpCheckArray[unitSearchTag][m] == 15) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "鼓舞/激励";
                } else {
                    tmpStr1 = "激励";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 16) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "幇助/扶翼";
                } else {
                    tmpStr1 = "扶翼";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 17) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "ＳＰ回復";
                } else {
                    tmpStr1 = "全体ＳＰ回復";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 18) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "抵抗/耐性";
                } else {
                    tmpStr1 = "耐性";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 19) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "知略/慧眼";
                } else {
                    tmpStr1 = "慧眼";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 20) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "攻撃強化";
                } else {
                    tmpStr1 = "全体攻撃強化";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 21) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "防御強化";
                } else {
                    tmpStr1 = "全体防御強化";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 22) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "速度強化";
                } else {
                    tmpStr1 = "全体速度強化";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 23) {
                tmpStr1 = "ＨＰ減少補助";
            } else if (tmpCheckArray[unitSearchTag][m] == 24) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "伝導/福音";
                } else {
                    tmpStr1 = "福音";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 25) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "チャージ";
                } else {
                    tmpStr1 = "チャージ付与";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 26) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "属性強化";
                } else {
                    tmpStr1 = "単体属性強化";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 27) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "増幅/投影";
                } else {
                    tmpStr1 = "投影";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 28) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "眩惑/蠱惑";
                } else {
                    tmpStr1 = "蠱惑";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 29) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "包囲/窮追";
                } else {
                    tmpStr1 = "窮追";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 30) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "攪乱/呪縛";
                } else {
                    tmpStr1 = "呪縛";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 31) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "揺動/震撼";
                } else {
                    tmpStr1 = "震撼";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 32) {
                tmpStr1 = "ＴＰ減少";
            } else if (tmpCheckArray[unitSearchTag][m] == 33) {
                tmpStr1 = "次回敵ダメ増";
            } else if (tmpCheckArray[unitSearchTag][m] == 34) {
                tmpStr1 = "敵属性変化";
            } else if (tmpCheckArray[unitSearchTag][m] == 35) {
                tmpStr1 = "引き寄せ";
            } else if (tmpCheckArray[unitSearchTag][m] == 36) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "標的率増加";
                } else {
                    tmpStr1 = "味方標的率増";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 37) {
                tmpStr1 = "自分標的率減";
            } else if (tmpCheckArray[unitSearchTag][m] == 38) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "反骨/渇望";
                } else {
                    tmpStr1 = "渇望";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 39) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "背水/切札";
                } else {
                    tmpStr1 = "切札";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 40) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "献身/慈愛";
                } else {
                    tmpStr1 = "慈愛";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 41) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "再生/円環";
                } else {
                    tmpStr1 = "円環";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 42) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "共鳴/感応";
                } else {
                    tmpStr1 = "感応";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 43) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "報復/雪辱";
                } else {
                    tmpStr1 = "雪辱";
                }
            } else if (tmpCheckArray[unitSearchTag][m] == 44) {
                tmpStr1 = "豊潤";
            } else if (tmpCheckArray[unitSearchTag][m] == 45) {
                tmpStr1 = "氷結/鋼鉄";
            } else if (tmpCheckArray[unitSearchTag][m] == 46) {
                tmpStr1 = "森羅";
            } else if (tmpCheckArray[unitSearchTag][m] == 47) {
                tmpStr1 = "攻撃50％減少";
            } else if (tmpCheckArray[unitSearchTag][m] == 48) {
                tmpStr1 = "防御50％減少";
            } else if (tmpCheckArray[unitSearchTag][m] == 49) {
                tmpStr1 = "速度50％減少";
            } else if (tmpCheckArray[unitSearchTag][m] == 50) {
                tmpStr1 = "全能力20％減";
            } else if (tmpCheckArray[unitSearchTag][m] == 51) {
                tmpStr1 = "対地特攻";
            } else if (tmpCheckArray[unitSearchTag][m] == 52) {
                tmpStr1 = "対然特攻";
            } else if (tmpCheckArray[unitSearchTag][m] == 53) {
                if (unitSearch[tmpCheckArray[unitSearchTag][m]] <= 1) {
                    tmpStr1 = "律順/執念";
                } else {
                    tmpStr1 = "執念";
                }
            } else {
                // An id with no name gets a full-width space, which then selects the clear sprite
                // instead of an on/off button.
                tmpStr1 = "　";
            }
            // Compares against the same full-width space set as the fallback label above.
            if (tmpStr1.equals("　")) {
                tmpStr2 = "common/clear.png";
            } else if (unitSearch[tmpCheckArray[unitSearchTag][m]] == 0) {
                tmpStr2 = "button/skill/searchOff.png";
            } else {
                tmpStr2 = "button/skill/searchOn.png";
            }
            buttonList.add(n, getBaseActivity().getResourceUtil().getButtonSprite(tmpStr2, tmpStr2));
            buttonList.get(n).setPosition(X, Y);
            buttonList.get(n).setTag(10000000 + tmpCheckArray[unitSearchTag][m]);
            buttonList.get(n).setOnClickListener(this);
            attachChild(buttonList.get(n));
            registerTouchArea(buttonList.get(n));
            //名称
            buttonListText[n] = new Text(
                    buttonList.get(n).getX() + a,
                    buttonList.get(n).getY() + 10,
                    fontBlack,
                    tmpStr1,
                    new TextOptions(HorizontalAlign.LEFT),
                    getBaseActivity().getVertexBufferObjectManager()
            );
            attachChild(buttonListText[n]);
            n++;
            X += 174;
            // Three per row. Example: X goes 12, 186, 360, then 534 wraps to 12 and Y steps by 60
            // from 380.
            if (500 <= X) {
                X = 12;
                Y += 60;
            }
        }
        // The close loop uses this count to detach exactly the buttons and labels added here.
        buttonNum = n;
    }

    //探索スキル絞り込み一覧を閉じてメニューに戻る
    private void menuSkillSerachListClose() {
        tmpSprite.detachSelf();
        buttonEtc1.detachSelf();
        unregisterTouchArea(buttonEtc1);
        buttonEtc2.detachSelf();
        unregisterTouchArea(buttonEtc2);
        // Touches only the first buttonNum entries; it does not remove them from buttonList.
        for (int n = 0; n < buttonNum; n++) {
            buttonList.get(n).detachSelf();
            unregisterTouchArea(buttonList.get(n));
            buttonListText[n].detachSelf();
        }
        // Pairs with the menuBottomStop call in menuSkillSerachListOpen.
        menuBottomStart();
    }

    //探索条件を全て解除して保存
    private void menuSkillSerachListReset() {
        // Clears ids 0 to 79 both in memory and in preferences, beyond the 0 to 53 the list shows.
        for (int n = 0; n < 80; n++) {
            unitSearch[n] = 0;
            editor.putInt("unitSearch" + n, 0);
        }
        // A single commit after all 80 puts writes them together.
        editor.commit();
    }

    //探索条件を順に切り替えて保存（上限を超えたら0に戻る）
    private void menuSkillSerachListChange(int n) {
        int a;
        // Skill ids in this list cycle 0 to 1, all others 0 to 2. These same ids are the ones
        // given a single label in menuSkillSerachListOpen, so keep both lists in step.
        if (n != 8 && n != 12 && n != 13 && n != 14 && n != 23 && n != 32 && n != 33 && n != 34 && n != 35 && n != 37 && n != 44 && n != 45 && n != 46 && n != 47 && n != 48 && n != 49 && n != 50 && n != 51 && n != 52) {
            a = 2;
        } else {
            a = 1;
        }
        unitSearch[n]++;
        // Example with a cap of 2: 0, 1, 2, then 3 exceeds the cap and returns to 0.
        if (a < unitSearch[n]) {
            unitSearch[n] = 0;
        }
        editor.putInt("unitSearch" + n, unitSearch[n]);
        // Commits on every click, so each change is saved before the list is redrawn.
        editor.commit();
    }

}
