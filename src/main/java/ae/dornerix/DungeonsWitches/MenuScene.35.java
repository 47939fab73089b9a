package ae.dornerix.DungeonsWitches;

import android.database.Cursor;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

    private ArrayList<Sprite> favoriteList;
    private BitmapFont bitmapFontS;

    private int menuMode;

    private int unitRefineList;
    private int attrRefineUnit;
    private int sortUnitList;
    private int[] unitSearch;

    private int listPageUnit;
    private int listPageUnitMax;

    private int buttonNum;

    private ButtonSprite buttonEtc5;

    private SQLiteDatabase db;

    /**
     * This builds a page of up to 30 unit buttons. The filter, sort key and page come from the
     * fields above, and menuMode is set to 22.
     */
    private void menuUnitSelectOpen(boolean updownScroll) {

        menuMode = 22;

        String baseSql;
        String sortSql;

        int i;
        int j;

        String sql = sqlAddGet();

        baseSql = "SELECT count(u.unit_id) FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";

        // Every mode excludes etc_1=999. Mode 1 adds nothing, mode 2 keeps any nonzero etc_1, and
        // modes 3 to 5 keep etc_1 equal to 1, 2 or 3.
        if (unitRefineList == 2) {
            baseSql += " AND u.etc_1<>0";
        } else if (unitRefineList == 3) {
            baseSql += " AND u.etc_1=1";
        } else if (unitRefineList == 4) {
            baseSql += " AND u.etc_1=2";
        } else if (unitRefineList == 5) {
            baseSql += " AND u.etc_1=3";
        }

        // 99 means no attribute filter.
        if (attrRefineUnit != 99) {
            baseSql += " AND m.attr=" + attrRefineUnit;
        }

        // This flag selects the highlighted search button image further down.
        boolean searching = false;

        // Each nonzero entry i adds a condition that us.search<i> is at least that value, so
        // unitSearch must hold at least 80 entries.
        for (i = 0; i < 80; i++) {
            if (unitSearch[i] != 0) {
                baseSql += " AND " + unitSearch[i] + "<=us.search" + i;
                searching = true;
            }
        }

        // The extra condition from sqlAddGet goes after the built-in filters and before any ORDER
        // BY.
        baseSql += sql;
        logD(baseSql);

        float unitCount = 0;
        Cursor c = null;

        try {
            c = db.rawQuery(baseSql, null);
            if (c.moveToFirst()) {
                unitCount = c.getInt(0);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        // 30 units per page
        int pageSize = 30;
        // unitCount is a float so the division is not truncated before rounding up. For example,
        // 61 units / 30 = 2.03, which gives 3 pages, and 0 units gives 0 pages.
        listPageUnitMax = (int) Math.ceil(unitCount / pageSize);

        if (listPageUnit < 1) {
            listPageUnit = 1;
        }
        // Clamping to 1 comes first and clamping to the maximum second, so the maximum wins: with
        // no matching units both values end up 0.
        if (listPageUnitMax < listPageUnit) {
            listPageUnit = listPageUnitMax;
        }

        String headline = "ユニット一覧（" + listPageUnit + "／" + listPageUnitMax + "）";
        headlineBoxOpen(headline, true);

        // The filters here must stay identical to those in the count query above, or the page
        // count will not match the rows listed.
        String listSql = "SELECT u.unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1, u.etc_2, u.etc_3, m.weapon, m.etc, m.atSp, m.dfSp FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";

        if (unitRefineList == 2) {
            listSql += " AND u.etc_1<>0";
        } else if (unitRefineList == 3) {
            listSql += " AND u.etc_1=1";
        } else if (unitRefineList == 4) {
            listSql += " AND u.etc_1=2";
        } else if (unitRefineList == 5) {
            listSql += " AND u.etc_1=3";
        }

        if (attrRefineUnit != 99) {
            listSql += " AND m.attr=" + attrRefineUnit;
        }

        for (i = 0; i < 80; i++) {
            if (unitSearch[i] != 0) {
                listSql += " AND " + unitSearch[i] + "<=us.search" + i;
            }
        }

        listSql += sql;

        sortSql = getSortString();
        // The offset and row count must match pageSize. For example, page 3 gives LIMIT 60, 30.
        listSql += " ORDER BY " + sortSql + " LIMIT " + (30 * (listPageUnit - 1)) + ", 30";

        logD(listSql);

        j = 0;

        try {
            c = db.rawQuery(listSql, null);
            float posX = 30;
            float posY = 136;

            while (c.moveToNext()) {
                int tagId = c.getInt(0);
                int unitId = c.getInt(1);
                String charaPath = "charas/" + unitId + ".png";

                int unitLv = c.getInt(2) ;
                int favoriteFlg = c.getInt(10);
                int fatStatus = c.getInt(11);
                int fatRoute = c.getInt(12);

                // Inserting at j makes indices 0..buttonNum-1 hold this page's sprites, and
                // menuUnitSelectClose walks exactly that range.
                shadowList.add(j, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
                shadowList.get(j).setPosition(posX - 4, posY + 46);
                attachChild(shadowList.get(j));

                buttonList.add(j, getBaseActivity().getResourceUtil().getButtonSprite(charaPath, charaPath));
                buttonList.get(j).setPosition(posX, posY);
                // The tag is the unit id plus 10000000, so the id can be recovered by subtracting
                // that offset.
                buttonList.get(j).setTag(tagId + 10000000);
                buttonList.get(j).setOnClickListener(this);
                attachChild(buttonList.get(j));
                registerTouchArea(buttonList.get(j));

                // Sort key 9 shows the weapon icon and 10 shows the type icon; every other key
                // shows the attribute icon.
                if (sortUnitList == 9) {
                    iconList.add(j, getBaseActivity().getResourceUtil().getSprite("item/weapon/" + c.getInt(13) + ".png"));
                } else if (sortUnitList == 10) {
                    iconList.add(j, getBaseActivity().getResourceUtil().getSprite("type/" + c.getInt(14) + ".png"));
                } else {
                    iconList.add(j, getBaseActivity().getResourceUtil().getSprite("attr/s" + c.getInt(9) + ".png"));
                }
                iconList.get(j).setPosition(posX - 1, posY - 7);
                attachChild(iconList.get(j));

                favoriteList.add(j, getBaseActivity().getResourceUtil().getSprite("common/favorite" + favoriteFlg + ".png"));
                favoriteList.get(j).setPosition(posX + 44, posY - 3);
                attachChild(favoriteList.get(j));

                // the value shown under each unit follows the current sort key
                String statusValue;
                // A row whose unit id is 0 gets an empty label whatever the sort key is.
                if (unitId==0){
                    statusValue = "";
                } else if (sortUnitList == 4) {
                    statusValue = String.valueOf(c.getInt(4));
                } else if (sortUnitList == 5) {
                    statusValue = String.valueOf(c.getInt(3));
                } else if (sortUnitList == 6) {
                    statusValue = String.valueOf(c.getInt(6));
                } else if (sortUnitList == 7) {
                    statusValue = String.valueOf(c.getInt(7));
                } else if (sortUnitList == 8) {
                    statusValue = String.valueOf(c.getInt(8));
                } else if (sortUnitList == 11) {
                    // stRank must have an entry for every atSp and dfSp value stored in unit_m.
                    statusValue = stRank[c.getInt(15)];
                } else if (sortUnitList == 12) {
                    statusValue = stRank[c.getInt(16)];
                } else {
                    statusValue = String.valueOf(unitLv);
                }

                statusText[j] = new Text(posX, 0, bitmapFontS, statusValue, new TextOptions(
                        HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                // This centres the label under a 64-pixel-wide cell. For example, a 20-pixel-wide
                // text is shifted right by 22.
                statusText[j].setPosition(statusText[j].getX() + (64 - statusText[j].getWidth()) / 2, posY + 44);
                attachChild(statusText[j]);

                if (fatStatus == 1) {
                    statusList.add(j, getBaseActivity().getResourceUtil().getSprite("common/faint.png"));
                } else if (fatStatus == 2){
                    statusList.add(j, getBaseActivity().getResourceUtil().getSprite("common/out.png"));
                } else if (fatRoute != 0 && routeDispMode == 0) {
                    // Only the last digit of the route value picks the image. For example, 23
                    // shows route3.
                    statusList.add(j, getBaseActivity().getResourceUtil().getSprite("common/route" + (fatRoute % 10) + ".png"));
                } else {
                    statusList.add(j, getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
                }
                statusList.get(j).setPosition(posX + 18, posY);
                attachChild(statusList.get(j));

                posX += 80;

                // wrap to the next row
                int lineEnd = 460;
                // Cells are 80 pixels apart from x=30. After the sixth cell posX reaches 510,
                // which is at least 460, so each row holds 6 units and a 30-unit page fills 5
                // rows.
                if (lineEnd <= posX) {
                    posY += 80;
                    posX = 30;
                }

                j++;
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        // menuUnitSelectClose uses this count to know how many per-unit sprites to detach.
        buttonNum = j;

        // The Max fields only grow, keeping the largest number of units shown on any page so far.
        if (buttonListMax < buttonNum) {
            buttonListMax = buttonNum;
        }
        if (shadowListMax < buttonNum) {
            shadowListMax = buttonNum;
        }
        if (favoriteListMax < buttonNum) {
            favoriteListMax = buttonNum;
        }
        if (iconListMax < buttonNum) {
            iconListMax = buttonNum;
        }
        if (statusListMax < buttonNum) {
            statusListMax = buttonNum;
        }


        buttonEtc5Open("attr/b" + attrRefineUnit + ".png", "attr/b" + attrRefineUnit + ".png", 240, 68, 94);
        buttonOkOpen("button/sort/sort" + sortUnitList + ".png", "button/sort/sort" + sortUnitList + "P.png", 430, 68, 90);

        if (unitRefineList == 1) {
            buttonNgOpen("button/sort/refineAll.png", "button/sort/refineAllP.png", 300, 68, 1011);
        } else if (unitRefineList == 2) {
            buttonNgOpen("button/sort/refineFavorite.png", "button/sort/refineFavoriteP.png", 300, 68, 1011);
        } else if (unitRefineList == 3) {
            buttonNgOpen("button/sort/refineFavorite1.png", "button/sort/refineFavorite1P.png", 300, 68, 1011);
        } else if (unitRefineList == 4) {
            buttonNgOpen("button/sort/refineFavorite2.png", "button/sort/refineFavorite2P.png", 300, 68, 1011);
        } else if (unitRefineList == 5) {
            buttonNgOpen("button/sort/refineFavorite3.png", "button/sort/refineFavorite3P.png", 300, 68, 1011);
        }

        if (searching) {
            buttonEtc1Open("button/unit/skillSearchNow.png", "button/unit/skillSearchNow.png", 65, 604, 1004);
        } else {
            buttonEtc1Open("button/unit/skillSearch.png", "button/unit/skillSearchP.png", 65, 604, 1004);
        }
        buttonEtc2Open("button/unit/skillList.png", "button/unit/skillListP.png", 275, 604, 1002);
        buttonEtc3Open("button/unit/statusList.png", "button/unit/statusListP.png", 65, 678, 1003);
        buttonEtc4Open("button/unit/equipList.png", "button/unit/equipListP.png", 275, 678, 1001);

        arrowOpen(91,544,false, 0);
        arrowOpen(92,544,true, 0);

        menuBottomStart();
    }

    private ButtonSprite buttonArrowL;
    private ButtonSprite buttonArrowR;
    private ButtonSprite buttonOk;
    private ButtonSprite buttonNg;
    private ButtonSprite buttonEtc1;
    private ButtonSprite buttonEtc2;
    private ButtonSprite buttonEtc3;
    private ButtonSprite buttonEtc4;
    private ArrayList<ButtonSprite> buttonList;
    private ArrayList<Sprite> shadowList;
    private ArrayList<Sprite> iconList;
    private Text headlineBoxText;
    private Sprite headlineBox;

    private Text[] statusText;

    /**
     * This only detaches the first buttonNum entries of each list, so it must pair with the open
     * call that set buttonNum.
     */
    private void menuUnitSelectClose() {

        headlineBox.detachSelf();
        headlineBoxText.detachSelf();

        for (int i = 0; i < buttonNum; i++) {
            shadowList.get(i).detachSelf();
            iconList.get(i).detachSelf();
            // Alpha is restored before detaching so a reused button sprite does not stay faded.
            buttonList.get(i).setAlpha(1);
            buttonList.get(i).detachSelf();
            unregisterTouchArea(buttonList.get(i));
            statusList.get(i).detachSelf();
            statusText[i].detachSelf();
            favoriteList.get(i).detachSelf();
        }

        buttonArrowL.detachSelf();
        unregisterTouchArea(buttonArrowL);
        buttonArrowR.detachSelf();
        unregisterTouchArea(buttonArrowR);

        buttonOk.detachSelf();
        unregisterTouchArea(buttonOk);
        buttonNg.detachSelf();
        unregisterTouchArea(buttonNg);

        buttonEtc1.detachSelf();
        unregisterTouchArea(buttonEtc1);
        buttonEtc2.detachSelf();
        unregisterTouchArea(buttonEtc2);
        buttonEtc3.detachSelf();
        unregisterTouchArea(buttonEtc3);
        buttonEtc4.detachSelf();
        unregisterTouchArea(buttonEtc4);

        buttonEtc5.detachSelf();
        unregisterTouchArea(buttonEtc5);

    }

    private String[] stRank;
    private ArrayList<Sprite> statusList;
    private int buttonListMax;
    private int shadowListMax;
    private int favoriteListMax;
    private int iconListMax;
    private int statusListMax;

    private int routeDispMode;



}
