package ae.dornerix.DungeonsWitches;

import android.content.SharedPreferences;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * Menu scene that routes every button tap through onClick by the sprite's integer tag. The same
 * tag values, such as 1000, 1001, 91/92 and 10000000, mean different things in different places.
 * The meaning comes from whichever open overlay flag or menuMode the tap reaches first.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    private Sprite areaMap;
    private ButtonSprite buttonEtc1;
    private ButtonSprite buttonEtc2;
    private Sound cancellSound;
    private SharedPreferences.Editor editor;
    private Sprite eventUnit;
    private Sound fieldMoveSound;
    private Sound itemGetSound;
    private Sound itemUseSound;
    private Sound pageMoveSound;
    private Sound pressSound;
    private Sound shopSound;
    private Sprite tmpSprite;
    private Sprite unitDetailIcon;
    private Sound unitGrowSound;
    private int toScene;
    /**
     * Two-digit party number. Both the tens and the units digit stay in 1..6, giving 11..66.
     */
    private int partyNo;
    private int partySortNo;
    private int areaSelect;
    private int fieldSelect;
    private int placeSelect;
    private int bgmFlg;
    private int bgmVolume;
    private int soundFlg;
    private int soundVolume;
    private int effectFlg;
    private int battleIllustFlg;
    private int dungeonMoveMessageFlg;
    private int trainingRate;
    private int stateIconDisplay;
    private int menuUnitBackPage;
    private int autoSaveFlg;
    private int menuEquipBackPage;
    private int eggTradeNum;
    private int item0disp;
    private int routeDispMode;
    private int skillListDispMode;
    private int DemoSceneNo;
    private int waitButtonPos;
    private int battleButtonLeft;
    private int eventPageDisplay;
    private boolean firstTicketListFlg;
    /**
     * Current screen id. It doubles as the tag of the bottom-menu button that opened it. 58 is set
     * only for a profile opened from the NPC list.
     */
    private int menuMode;
    private boolean menuSortListFlg;
    private boolean menuAttrListFlg;
    private boolean menuQuestConfirmFlg;
    private boolean menuQuestAreaCutFlg;
    private boolean menuSpecialQuestStopConfirmFlg;
    private boolean menuFieldMessageOpenFlg;
    private boolean menuBattleStartPreFlg;
    private boolean menuEventSkitOpenFlg;
    private boolean menuNewMemberSelectConfirmFlg;
    private boolean menuNewMemberSkillConfirmFlg;
    private boolean userNameChangeConfirmFlg;
    private boolean unitNameChangeConfirmFlg;
    private boolean partyNameChangeConfirmFlg;
    private boolean menuSkillLvupConfirmFlg;
    private boolean menuSkillLvupMaxConfirmFlg;
    private boolean menuSkillLearnConfirmFlg;
    private boolean menuSkillGrowConfirmFlg;
    private boolean menuSkillDeleteConfirmFlg;
    private boolean menuItemDetailOpenFlg;
    private boolean menuItemSaleOpenFlg;
    private boolean menuItemSaleAllOpenFlg;
    private boolean menuShopDetailOpenFlg;
    private boolean menuShopItemIconFlg;
    private boolean menuTradeDetailOpenFlg;
    private boolean menuDecomposeDetailOpenFlg;
    private boolean menuDecomposeStartFlg;
    private boolean menuHelpDetailOpenFlg;
    private boolean menuHelpLinkOpenFlg;
    private boolean menuNewsOpenFlg;
    private boolean menuTutorialOpenFlg;
    private boolean menuApHealFlg;
    private boolean menuUnitItemConfirmOpenFlg;
    private boolean menuAllEquipRemoveConfirmOpenFlg;
    private boolean menuEquipRemoveConfirmOpenFlg;
    private boolean menuPartyRemoveConfirmOpenFlg;
    private boolean menuEquipListOpenFlg;
    private boolean menuUnitSkillListOpenFlg;
    private boolean menuDetailSkillListOpenFlg;
    private boolean menuStatusListOpenFlg;
    private boolean menuUnitProfileOpenFlg;
    private boolean menuUnitWholeBodyOpenFlg;
    private boolean menuItemTrashConfirmFlg;
    private boolean confirmBoxOpenFlg;
    private boolean clearResultLogSendOkFlg;
    private boolean clearResultLogSaveFlg;
    private boolean passwordCheckFlg;
    private boolean billingConfirmItem1Flg;
    private boolean billingConfirmItem2Flg;
    private boolean billingConfirmAdsFlg;
    private SQLiteDatabase db;
    private boolean tmpSpriteFlg;
    private boolean tmpSpriteNowFlg;
    private String userCode;
    private String viewCode;
    private int userAp;
    private int userDifficult;
    /**
     * Tutorial stage, also stored in user_t. Below 21 the bottom menu is refused, and 100 marks
     * the tutorial as finished.
     */
    private int userDemoNo;
    private String preBackupDate;
    private String clearResultDataView;
    private int unitSearchTag;
    private int questSelect;
    private int targetUnitId;
    private int targetEquip;
    private int targetEquipId;
    private int targetSkillId;
    private int targetScenarioPartId;
    private int unitRefineList;
    private int shopSelectTrade;
    private int listHead;
    private int listPage;
    private int listPageMax;
    private int listPageSub;
    private int listPageSubMax;
    private int listPageUnit;
    private int listPageUnitStatusList;
    private int listPageUnitMax;
    private int listPageSkillLearn;
    private int listPageEquip;
    private int listPageEquipMax;
    private int listPageReplace;
    private int listPageReplaceMax;
    private int listPageScout;
    private int listPageScoutMax;
    private int listPageEquipList;
    private int listPageEquipListMax;
    private int listPageParty;

    @Override
    public void onClick(ButtonSprite sprite, float touchX, float touchY) {
        logD("MenuScene_onClick:" + sprite.getTag());
        int tag = sprite.getTag();
        // While effectExeFlg is set, every tap only plays the cancel sound. No menu state changes
        // until the flag clears.
        if (effectExeFlg) {
            cancellSound.play();
        } else if (endConfirmFlg) {
            if (tag == 99999999) {
                // ゲームを終了する
                ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
                getBaseActivity().finish();
            } else if (tag == 99999998) {
                // キャンセルする場合
                cancellSound.play();
                endConfirmClose();
            }
        } else if (tag == 99999997) {
            cancellSound.play();
        } else if (sprite.getTag() == 99999981) {
            getBaseActivity().browserStart("https://shop.example/items/1");
        } else if (sprite.getTag() == 99999982) {
            getBaseActivity().browserStart("https://shop.example/items/2");
        }
        // チュートリアル表示時-----------------------------------------------
        else if (menuTutorialOpenFlg) {
            if (tag == 71) {
                confirmBoxClose(false);
                pageMoveSound.play();
                // Both buttons of the ending box lead to tag 72, which closes it and leaves for
                // scene 4.
                confirmBoxOpen("" + "\n" + "\n" + "\n" + "\n" +
                    "【エンディングテキスト】", 72, 0, false);

            } else if (tag == 72) {
                confirmBoxClose(false);
                pageMoveSound.play();
                // The target scene is assigned before sceneTransition() runs, and the map fade
                // starts at the same time.
                toScene = 4;
                areaMap.registerEntityModifier(new FadeOutModifier(0.5f));
                sceneTransition();
            } else if (userDemoNo == 0) {
                // Intro chain 81 → 82 → 83 → 84 → 85. Each box gives both buttons the next tag, so
                // either one advances.
                if (tag == 81) {
                    pageMoveSound.play();
                    // All four sprites move over 10 seconds, so they are still sliding while pages
                    // 82 to 84 are read. Tag 84 detaches them wherever they are.
                    areaMap.registerEntityModifier(new MoveModifier(10, 540, 0, -336, 0));
                    tmpSprite.registerEntityModifier(new MoveModifier(10, 540, 0, 312, 648));
                    unitDetailIcon.registerEntityModifier(new MoveModifier(10, 0, -540, -336, 0));
                    eventUnit.registerEntityModifier(new MoveModifier(10, 0, -540, 312, 648));

                    confirmBoxClose(false);
                    confirmBoxOpen("" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" +
                        "ある者は巨万の富を得るため。" + "\n" +
                        "\n" +
                        "ある者は魔物に苦しむ人々を救うため。" + "\n" +
                        "\n" +
                        "ある者は未知の神秘と出会うため。" + "\n" +
                        "\n" +
                        "\n" +
                        "数多の勇敢な冒険者が、" + "\n" +
                        "危険な戦いへと" + "\n" +
                        "その身を投じていく。" + "\n" +
                        "\n" +
                        "それがこの世界の日常です。", 82, 82, false);
                } else if (tag == 82) {
                    pageMoveSound.play();
                    confirmBoxClose(false);
                    confirmBoxOpen("" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" +
                        "始まりの舞台は「魔女の国ベルナ」。" + "\n"+
                        "\n"+
                        "\n" +
                        "エルガーデン七大陸の一つ、"+ "\n" +
                        "ベルナ大陸を治める国。"+ "\n" +
                        "\n" +
                        "遥か昔、偉大なるエルフの女王と共に"+ "\n" +
                        "始祖の魔女が築きあげた国。"

                        , 83, 83, false);
                } else if (tag == 83) {
                    pageMoveSound.play();
                    confirmBoxClose(false);
                    confirmBoxOpen("" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" +
                        "今はまだ無名なれど。"+ "\n"+
                        "\n" +
                        "いつかは英雄となるかもしれない。"+ "\n"+
                        "\n" +
                        "\n" +
                        "そんなどこにでもいる冒険者達が、"+ "\n"+
                        "とある迷宮へ挑もうとするところから"+ "\n"+
                        "物語は始まります。", 84, 84, false);
                } else if (tag == 84) {
                    pressSound.play();
                    confirmBoxClose(false);
                    // The intro sprites are detached before the field opens. tmpSprite is
                    // reassigned later for the arrow hint.
                    areaMap.detachSelf();
                    tmpSprite.detachSelf();
                    unitDetailIcon.detachSelf();
                    eventUnit.detachSelf();
                    // The starting location is stored in the fields and committed to preferences
                    // before menuFieldOpen(true). If the app is closed on the next page, it
                    // resumes there.
                    areaSelect = 44;
                    fieldSelect = 1;
                    placeSelect = 2;
                    editor.putInt("areaSelect", areaSelect);
                    editor.putInt("fieldSelect", fieldSelect);
                    editor.putInt("placeSelect", placeSelect);
                    editor.commit();
                    menuFieldOpen(true);
                    confirmBoxOpen("" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" +
                        "ここはベルナの首都「フラウベル」にある"+ "\n" +
                        "冒険者ギルド本部。"+ "\n"+
                        "\n" +
                        "\n" +
                        "右上のカウンターが受付のようです。"+ "\n"+
                        "\n" +
                        "「Event」カーソルをタップして" + "\n" +
                        "クエストを進行しましょう。", 85, 85, false);
                } else if (tag == 85) {
                    pressSound.play();
                    confirmBoxClose(false);
                    // Clearing the flag ends the tutorial, so later taps fall through to normal
                    // handling.
                    menuTutorialOpenFlg = false;
                } else {
                    cancellSound.play();
                }
            } else if (userDemoNo >= 1 && userDemoNo <= 10) {
                if (tag == 10000000) {
                    pressSound.play();
                    if (userDemoNo == 4) {
                        confirmBoxClose(false);
                        confirmBoxOpen("" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" +
                            "赤いカーソルが表示されたら" + "\n"+
                            "それは魔物が出現する合図。"+ "\n"+
                            "\n" +
                            "タップして戦闘を開始しましょう。", 10000000, 10000000, false);
                        userDemoNo=10;
                        // The stage is saved at once, so a restart does not replay this page. The
                        // UPDATE has no WHERE clause, so it writes every row of user_t.
                        db.execSQL("UPDATE user_t SET user_demo_no=" + userDemoNo);
                        menuTutorialOpenFlg = true;
                    } else {
                        confirmBoxClose(false);
                        menuTutorialOpenFlg = false;
                    }
                }
             }else if (userDemoNo >= 21 && userDemoNo < 99) {
                if (tag == 10000000) {
                    if (userDemoNo==21) {
                        menuTutorialOpenFlg = true;
                        pageMoveSound.play();
                        confirmBoxClose(false);
                        confirmBoxOpen("" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" +
                            "また戦闘に勝利すると" + "\n" +
                            "「ＡＰ」を消費します。"+ "\n" +
                            "\n" +
                            "※敗北またはリタイア時は"+ "\n" +
                            "　消費されません",
                            10000000, 10000000, false);
                        userDemoNo=22;
                        db.execSQL("UPDATE user_t SET user_demo_no=" + userDemoNo);
                    } else if (userDemoNo==22) {
                        menuTutorialOpenFlg = true;
                        pageMoveSound.play();
                        confirmBoxClose(false);
                        confirmBoxOpen("" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" +
                            "右上の「Bonus」アイコンで"+ "\n" +
                            "前回回復から経過した時間分だけ"+ "\n" +
                            "ＡＰを回復できます。"+ "\n" +
                            "\n" +
                            "初回タップ時から"+ "\n" +
                            "経過時間がカウントされるため、"+ "\n" +
                            "すぐにタップしてみましょう。"+ "\n" +
                            "\n" +
                            "\n" +
                            "※時刻確認のため通信を利用します。"+ "\n"+
                            "　タップ前に通信状態をご確認ください。"
                            ,10000000,10000000,false);
                        userDemoNo=23;
                        db.execSQL("UPDATE user_t SET user_demo_no=" + userDemoNo);
                    } else if (userDemoNo==23) {
                        // The arrow hint stays attached after the tutorial closes. tmpSpriteNowFlg
                        // records that it is attached, so the field screen detaches it exactly
                        // once, on tag 2001 or on a quest tap.
                        tmpSprite = getBaseActivity().getResourceUtil().getSprite("common/arrowRB.png");
                        tmpSprite.setPosition(250,48);
                        this.attachChild(tmpSprite);
                        tmpSpriteFlg = true;
                        tmpSpriteNowFlg = true;
                        pressSound.play();
                        confirmBoxClose(false);
                        menuTutorialOpenFlg = false;
                    } else {
                        pressSound.play();
                        confirmBoxClose(false);
                        menuTutorialOpenFlg = false;
                    }
                }
            } else if (userDemoNo==99) {
                userDemoNo=100;
                db.execSQL("UPDATE user_t SET user_demo_no=" + userDemoNo);
                pressSound.play();
                confirmBoxClose(false);
                menuTutorialOpenFlg = false;
                menuFieldClose();
                menuFieldOpen(true);
            }
        }
        //　ユーザ名変更時----------------------------------
        else if (userNameChangeConfirmFlg) {
            // The three name-change confirmations share tags: 1000 applies the new name and 1001
            // discards it. Other tags are ignored while the flag is set.
            if (tag == 1000) {
                pressSound.play();
                userNameChange(true);
            } else if (tag == 1001) {
                cancellSound.play();
                userNameChange(false);
            }
        }
        //　ユニット名変更時----------------------------------
        else if (unitNameChangeConfirmFlg) {
            if (tag == 1000) {
                pressSound.play();
                unitNameChange(true);
            } else if (tag == 1001) {
                cancellSound.play();
                unitNameChange(false);
            }
        }
        //　パーティ名変更時----------------------------------
        else if (partyNameChangeConfirmFlg) {
            if (tag == 1000) {
                pressSound.play();
                partyNameChange(true);
            } else if (tag == 1001) {
                cancellSound.play();
                partyNameChange(false);
            }
        }
        // 冒険者スカウト時詳細----------------------------------
        else if (menuNewMemberSelectConfirmFlg) {
            if (tag != 91 && tag != 92) {
                if (tag == 10000000) {
                    cancellSound.play();
                    menuNewMemberSelectConfirmClose();
                    menuNewMemberSelectOpen();
                } else if (tag == 20000000) {
                    pressSound.play();
                    menuNewMemberSelectConfirmClose();
                    menuItemListOpen();
                } else if (10000000 < tag && tag < 20000000) {
                    pressSound.play();
                    menuNewMemberSelectConfirmClose();
                    menuNewMemberSelectConfirmOpen(tag - 10000000, true, targetTicketId);
                }else if (20000000 < tag && tag < 30000000) {
                    pressSound.play();
                    menuNewMemberSelectConfirmClose();
                    menuNewMemberSkillConfirmOpen(tag - 20000000);
                }
            }else{
                pageMoveSound.play();
                menuNewMemberSelectConfirmClose();
                menuNewMemberSelectConfirmScroll(tag);
                menuNewMemberSelectConfirmOpen(targetId,false,targetTicketId);
            }
        }
        // 冒険者スカウトスキル選択時----------------------------------
        else if (menuNewMemberSkillConfirmFlg) {
            // In the scout skill view, ids above 20000000 advance the skill page. Only forward
            // paging exists here, wrapping after listPageSubMax back to 1.
            if (tag != 91 && tag != 92) {
                if (10000000 < tag && tag < 20000000) {
                    pressSound.play();
                    menuNewMemberSkillConfirmClose();
                    menuNewMemberSelectConfirmOpen(tag - 10000000, false, targetTicketId);
                } else if (20000000 < tag && tag < 30000000) {
                    pageMoveSound.play();
                    menuNewMemberSkillConfirmClose();
                    listPageSub++;
                    if (listPageSubMax < listPageSub) listPageSub = 1;

                    menuNewMemberSkillConfirmOpen(targetId);
                }
            }else{
                pageMoveSound.play();
                menuNewMemberSkillConfirmClose();
                menuNewMemberSelectConfirmScroll(tag);
                menuNewMemberSkillConfirmOpen(targetId);
            }
        }
        // スキル修業取得選択時----------------------------------
        else if (menuSkillLearnConfirmFlg) {
            // Ids above 10000000 carry the chosen entry as tag - 10000000. Every path here returns
            // to the skill list.
            if (tag == 1000) {
                cancellSound.play();
                menuSkillLearnConfirmClose();
                menuSkillListOpen(true);
            } else if (10000000 < tag && tag < 20000000) {
                unitGrowSound.play();
                menuSkillLearnExe(tag - 10000000);
                menuSkillLearnConfirmClose();
                menuSkillListOpen(true);
            }
        }
        // スキル強化結果----------------------------------
        else if (menuSkillLvupConfirmFlg) {
            // Tag 1002 switches from the single level-up confirmation to the max level-up
            // confirmation. That confirmation is handled in the next branch with the same
            // 1000/1001 tags.
            if (tag == 1001) {
                unitGrowSound.play();
                menuSkillLvupExe();
                menuSkillLvupConfirmClose();
                menuSkillListOpen(true);
            } else if (tag == 1000) {
                cancellSound.play();
                menuSkillLvupConfirmClose();
                menuSkillListOpen(true);
            } else if (tag == 1002) {
                pressSound.play();
                menuSkillLvupConfirmClose();
                menuSkillLvupMaxConfirmOpen();
            }
        }else if (menuSkillLvupMaxConfirmFlg) {
            if (tag == 1001) {
                unitGrowSound.play();
                menuSkillLvupMaxExe();
                menuSkillLvupMaxConfirmClose();
                menuSkillListOpen(true);
            } else if (tag == 1000) {
                cancellSound.play();
                menuSkillLvupMaxConfirmClose();
                menuSkillListOpen(true);
            }
        }
        // スキル成長選択----------------------------------
        else if (menuSkillGrowConfirmFlg) {
            if (tag == 1000) {
                cancellSound.play();
                menuSkillGrowConfirmClose();
                menuSkillListOpen(true);
            } else if (10000000 < tag && tag < 20000000) {
                unitGrowSound.play();
                menuSkillGrowExe(tag - 10000000);
                menuSkillGrowConfirmClose();
                menuSkillListOpen(true);
            }
        }
        // スキル削除----------------------------------
        else if (menuSkillDeleteConfirmFlg) {
            // After a delete, the sub page and target skill are reset before the list reopens, so
            // it does not point at the removed skill.
            if (tag == 1001) {
                pressSound.play();
                menuSkillDeleteExe(true, true, true);
                menuSkillDeleteConfirmClose();
                listPageSub = 1;
                targetSkillId = 0;
                menuSkillListOpen(true);
            } else if (tag == 1000) {
                cancellSound.play();
                menuSkillDeleteConfirmClose();
                menuSkillListOpen(true);
            }
        }
        // ステータスアップ----------------------------------
        else if (menuUnitItemConfirmOpenFlg) {
            // There is no upper bound here: any tag above 10000000 is taken as an entry id.
            if (10000000 < tag) {
                unitGrowSound.play();
                menuUnitItemExe(tag - 10000000);
                menuUnitItemConfirmClose();
                menuUnitItemOpen();
            } else if (tag == 10000000) {
                cancellSound.play();
                menuUnitItemConfirmClose();
                menuUnitItemOpen();
            }
        }
        // 装備一覧表示----------------------------------
        else if (menuEquipListOpenFlg) {
            // In the equip list, 91/92 step through units (listPageUnit), while 1001 pages the
            // equip list. Only the equip page is saved to preferences.
            if (tag != 91 && tag != 92) {
                if (tag == 1000) {
                    cancellSound.play();
                    menuUnitEquipListClose();
                    // menuMode is not changed by this overlay, so it still tells where the list
                    // was opened from. Modes 6, 8 and 33 open it from the shop screens and return
                    // there; mode 22 returns to unit select.
                    if (menuMode == 6) {
                        menuShopBuyOpen();
                    } else if (menuMode == 8) {
                        menuShopOpen();
                    } else if (menuMode == 33) {
                        menuShopOpen();
                    } else {
                        menuUnitSelectOpen(true);
                    }

                } else if (tag == 1001) {
                    pageMoveSound.play();
                    menuUnitEquipListClose();
                    listPageEquipList++;
                    if (listPageEquipListMax < listPageEquipList) {
                        listPageEquipList = 1;
                    }
                    editor.putInt("listPageEquipList", listPageEquipList);
                    editor.commit();
                    menuUnitEquipListOpen();
                }
            }else{
                pageMoveSound.play();
                menuUnitEquipListClose();
                if(tag==91){
                    listPageUnit--;
                    if (listPageUnit < 1) {
                        listPageUnit = listPageUnitMax;
                    }
                }else{
                    listPageUnit++;
                    if (listPageUnitMax < listPageUnit) {
                        listPageUnit = 1;
                    }
                }
                menuUnitEquipListOpen();
            }
        }
        // スキル詳細表示----------------------------------
        else if (menuDetailSkillListOpenFlg) {
            if (tag != 91 && tag != 92) {
                if (tag == 1000) {
                    cancellSound.play();
                    menuDetailSkillListClose();
                    menuSkillListOpen(true);
                } else if (tag == 1003) {
                    pressSound.play();
                    menuDetailSkillListClose();
                    // Toggles between 0 and 1. Any other stored value becomes 0. The mode is
                    // saved, and the unit skill list shares it.
                    if (skillListDispMode == 0) {
                        skillListDispMode = 1;
                    } else {
                        skillListDispMode = 0;
                    }
                    editor.putInt("skillListDispMode", skillListDispMode);
                    editor.commit();
                    menuDetailSkillListOpen();
                }
            }else{
                pageMoveSound.play();
                menuDetailSkillListClose();;
                menuUnitScroll(tag);
                menuDetailSkillListOpen();
            }
        }
        // 所持スキル一覧表示----------------------------------
        else if (menuUnitSkillListOpenFlg) {
            // This view pages units with 1001/1002 and skill pages with 91/92, the reverse of the
            // equip list. Both wrap within 1..max.
            if (tag != 91 && tag != 92) {
                if (tag == 1000) {
                    cancellSound.play();
                    menuUnitSkillListClose();
                    menuUnitSelectOpen(true);
                }else if (tag == 1001 || tag == 1002) {
                    pageMoveSound.play();
                    menuUnitSkillListClose();
                    if (tag== 1001) {
                        listPageUnit--;
                        if(listPageUnit<1){
                            listPageUnit = listPageUnitMax;
                        }
                    }else{
                        listPageUnit++;
                        if(listPageUnitMax < listPageUnit){
                            listPageUnit = 1;
                        }
                    }

                    menuUnitSkillListOpen();
                }else if (tag == 1003) {
                    pressSound.play();
                    menuUnitSkillListClose();
                    if (skillListDispMode == 0) {
                        skillListDispMode = 1;
                    } else {
                        skillListDispMode = 0;
                    }
                    editor.putInt("skillListDispMode", skillListDispMode);
                    editor.commit();
                    menuUnitSkillListOpen();
                }
            }else{
                pageMoveSound.play();
                menuUnitSkillListClose();
                if(tag==91){
                    listPageSub--;
                    if(listPageSub<1){
                        listPageSub = listPageSubMax;
                    }
                }else{
                    listPageSub++;
                    if(listPageSubMax < listPageSub){
                        listPageSub = 1;
                    }
                }

                menuUnitSkillListOpen();
            }
        }
        // ステータス一覧表示----------------------------------
        else if (menuStatusListOpenFlg) {
            if (tag != 91 && tag != 92) {
                if (tag == 1000) {
                    cancellSound.play();
                    menuUnitStatusListClose();
                    // menuUnitBackPage is 1 when the list was opened from unit select and 2 from
                    // party change. Any value other than 1 returns to party change.
                    if (menuUnitBackPage == 1) {
                        menuUnitSelectOpen(true);
                    } else {
                        menuPartyChangeOpen();
                    }
                }
            }else{
                pageMoveSound.play();
                menuUnitStatusListClose();
                if(tag==91){
                    listPageUnitStatusList--;
                    if (listPageUnitStatusList < 1) {
                        listPageUnitStatusList = listPageUnitMax;
                    }
                }else{
                    listPageUnitStatusList++;
                    if (listPageUnitMax < listPageUnitStatusList) {
                        listPageUnitStatusList = 1;
                    }
                }
                menuUnitStatusListOpen();

            }
        }
        // プロフィールカード----------------------------------
        else if (menuUnitProfileOpenFlg) {
            if (tag != 91 && tag != 92) {
                if (tag == 1000) {
                    cancellSound.play();
                    menuUnitProfileClose();
                    // menuMode 58 marks a profile opened from the NPC list, so back returns to
                    // that list instead of the unit detail.
                    if(menuMode==58){
                        menuNpcListOpen();
                    }else {
                        menuUnitDetailOpen();
                    }
                }else if (tag == 2000) {
                    pageMoveSound.play();
                    menuUnitProfileClose();
                    menuUnitWholeBodyOpen();
                }
            }else{
                pageMoveSound.play();
                menuUnitProfileClose();
                if(tag==91){
                    listPageSub--;
                    if (listPageSub < 1) {
                        listPageSub = listPageSubMax;
                    }
                }else{
                    listPageSub++;
                    if (listPageSubMax < listPageSub) {
                        listPageSub = 1;
                    }
                }
                menuUnitProfileOpen(0);
            }
        }
        // プロフィールカード立ち絵----------------------------------
        else if (menuUnitWholeBodyOpenFlg) {
            if (tag == 1000) {
                cancellSound.play();
                menuUnitWholeBodyClose();
                if(menuMode==58){
                    // From the NPC path, the profile reopens for the same NPC id; otherwise it
                    // uses 0.
                    menuUnitProfileOpen(targetScenarioPartId);
                }else {
                    menuUnitProfileOpen(0);
                }
            }
        }
        // 装備外しアイテム使用詳細表示----------------------------------
        else if (menuAllEquipRemoveConfirmOpenFlg) {
            // Tags 1001..1999 carry the item as tag - 1000. Tag 1000 itself is not handled.
            if(1000<tag&&tag<2000){
                itemUseSound.play();
                menuAllEquipRemoveExe(tag-1000);
                menuAllEquipRemoveConfirmClose();
                menuItemOpen();
            }else if(tag==2000){
                cancellSound.play();
                menuAllEquipRemoveConfirmClose();
                menuItemOpen();
            }
        }
        // 装備外し使用詳細表示----------------------------------
        else if (menuEquipRemoveConfirmOpenFlg) {
            // Any tag other than 2001 counts as cancel. Either way the box closes, the flag clears
            // and the unit detail reopens.
            if(tag==2001){
                pressSound.play();
                menuUnitEquipRemoveExe(5);
            }else{
                cancellSound.play();
            }
            confirmBoxClose(true);
            menuEquipRemoveConfirmOpenFlg = false;
            menuUnitDetailOpen();
        }
        // パーティから削除----------------------------------
        else if (menuPartyRemoveConfirmOpenFlg) {
            // 2004 resets the party name, 2003 and 2001 remove with true and false, and anything
            // else cancels. The cleanup below runs on every path.
            if(tag==2004){
                pressSound.play();
                menuPartyNameReset();
            }else if(tag==2001 || tag==2003){
                pressSound.play();
                if(tag==2003) {
                    menuPartyRemoveExe(true);
                }else{
                    menuPartyRemoveExe(false);
                }
            }else{
                cancellSound.play();
            }
            confirmBoxClose(true);
            // The extra buttons are detached and their touch areas unregistered. In AndEngine a
            // detached sprite stays touchable until it is unregistered.
            buttonEtc1.detachSelf();
            unregisterTouchArea(buttonEtc1);
            buttonEtc2.detachSelf();
            unregisterTouchArea(buttonEtc2);
            menuPartyRemoveConfirmOpenFlg = false;
            menuPartyOpen(false);
        }
        // 属性一覧選択タイミング----------------------------------
        else if (menuAttrListFlg) {
            // Attribute choices arrive as 20000 + index and sort choices as 10000 + index. Both
            // bounds are exclusive, and other taps are ignored while the list is open.
            if (20000 < tag && tag < 30000) {
                pressSound.play();
                tag -= 20000;
                attrChange(tag);
                attrListClose();
            }
        }
        // 冒険者一覧ソートタイミング----------------------------------
        else if (menuSortListFlg) {
            if (10000 < tag && tag < 20000) {
                pressSound.play();
                tag -= 10000;
                sortChange(tag);
                sortListClose();
            }
        }
        // クエスト開始確認時の詳細----------------------------------
        else if (menuQuestConfirmFlg) {
            if (tag != 91 && tag != 92) {
                if (tag == 1000) {
                    // フィールド画面に戻る
                    cancellSound.play();
                    menuQuestConfirmClose();
                    topHeaderOpen();
                    menuFieldOpen(false);
                } else if (tag == 1001) {
                    // Starting a battle plays no sound here. The flag is raised before the field
                    // reopens and the shadow fade starts.
                    menuQuestConfirmClose();
                    // バトル開始時の色々な動作を行う部分
                    menuBattleStartPreFlg = true;
                    topHeaderOpen();
                    menuFieldOpen(false);
                    menuFieldShadowFadeOut();
                } else if (tag == 1002) {
                    // フィールド画面に戻る
                    pressSound.play();
                    menuQuestConfirmClose();
                    topHeaderOpen();
                    menuFieldOpen(false);
                } else if (tag == 1003) {
                    pressSound.play();
                    // The rate cycles 0 → 3 → 10 → 30 → 100 → 0. When ibaraFlg is set, 100
                    // continues to 300 and then 1000 before returning to 0. Any value not in the
                    // cycle resets to 0. The rate is not written to preferences here.
                    if (trainingRate == 0) {
                        trainingRate = 3;
                    } else if (trainingRate == 3) {
                        trainingRate = 10;
                    } else if (trainingRate == 10) {
                        trainingRate = 30;
                    } else if (trainingRate == 30) {
                        trainingRate = 100;
                    } else if (ibaraFlg) {
                        if (trainingRate == 100) {
                            trainingRate = 300;
                        } else if (trainingRate == 300) {
                            trainingRate = 1000;
                        } else {
                            trainingRate = 0;
                        }
                    } else {
                        trainingRate = 0;
                    }
                    menuQuestConfirmClose();
                    menuQuestConfirmOpen();

                } else if (tag == 1011 || tag == 1012) {
                    pageMoveSound.play();
                    menuQuestConfirmClose();
                    if (tag == 1011) {
                        // partyNo keeps its units digit in 1..6, and this step wraps only that
                        // digit. From 11, decrementing gives 10, which becomes 16. From 16,
                        // incrementing gives 17, which becomes 11. The tens digit is left alone.
                        partyNo--;
                        if (partyNo % 10 == 0) partyNo += 6;
                    } else if (tag == 1012) {
                        partyNo++;
                        if (partyNo % 10 == 7) partyNo -= 6;
                    }
                    editor.putInt("partyNo", partyNo);
                    editor.commit();
                    menuQuestConfirmOpen();
                } else if (tag == 1013 || tag == 1014) {
                    pageMoveSound.play();
                    menuQuestConfirmClose();
                    if (tag== 1013) {
                        // This steps the tens digit through 1..6 and keeps the units digit. From
                        // 11, subtracting 10 gives 1, which is below 10, so it becomes 61. From
                        // 61, adding 10 gives 71, which is above 70, so it becomes 11.
                        partyNo -= 10;
                        if (partyNo < 10){
                            partyNo += 60;
                        }
                    }else{
                        partyNo += 10;
                        if (70 < partyNo) partyNo -= 60;
                    }
                    editor.putInt("partyNo", partyNo);
                    editor.commit();
                    menuQuestConfirmOpen();
                }
            } else {
                pressSound.play();
                menuQuestConfirmClose();
                if (tag == 91) {
                    // Difficulty wraps within 0..4 in both directions. It is stored in user_t, not
                    // in preferences.
                    userDifficult--;
                    if (userDifficult < 0) userDifficult = 4;
                } else if (tag == 92) {
                    userDifficult++;
                    if (4 < userDifficult) userDifficult = 0;
                }
                String s = "UPDATE user_t SET user_difficult= " + userDifficult;
                db.execSQL(s);
                menuQuestConfirmOpen();
            }
        }
        // エリア短縮移動時詳細----------------------------------
        else if (menuQuestAreaCutFlg) {
            // Tag 10000000 goes back to the area map when placeSelect is 0 and to the field
            // otherwise. Ids above it pick an area, and 20000000 opens the new-quest list from
            // page 1.
            if (tag == 10000000) {
                cancellSound.play();
                menuAreaShortCutClose();
                if (placeSelect == 0) {
                    menuAreaOpen(true);
                } else {
                    menuFieldOpen(true);
                }
            } else if (10000000 < tag && tag < 20000000) {
                pressSound.play();
                menuAreaShortCutClose();
                areaSelect = tag - 10000000;
                editor.putInt("areaSelect", areaSelect);
                editor.commit();
                menuAreaOpen(true);
            } else if (tag == 20000000) {
                pressSound.play();
                menuAreaShortCutClose();
                listPage = 1;
                menuNewQuestOpen();
            }
        }
        // 特殊クエスト中断時----------------------------------
        else if (menuSpecialQuestStopConfirmFlg) {

            // Any tag other than 1000 counts as cancel. The box always closes and the field
            // reopens.
            if (tag == 1000) {
                pressSound.play();
                menuSpecialQuestStopExe();
            } else {
                cancellSound.play();
            }
            confirmBoxClose(true);
            menuSpecialQuestStopConfirmFlg = false;
            menuFieldOpen(true);
        }
        // フィールドメッセージの画面切替時----------------------------------
        else if (menuFieldMessageOpenFlg) {
            // This range includes 1000, so tag 1000 opens message page 0. Most other ranges here
            // exclude their base.
            if (1000 <= tag && tag < 2000) {
                menuFieldMessageClose();
                menuFieldMessageOpen(tag - 1000);
            }
        }
        // 会話イベントの画面切替時----------------------------------
        else if (menuEventSkitOpenFlg) {
            if (1000 <= tag && tag < 2000) {
                menuEventSkitClose();
                menuEventSkitOpen(tag - 1000);
            } else if (tag == 10000000) {
                menuEventSkitClose();
                // 10000000 is passed through unchanged rather than as an offset.
                menuEventSkitOpen(10000000);
            }
        }
        // ニュースの表示
        else if (menuNewsOpenFlg) {
            if (tag == 1000) {
                cancellSound.play();
                menuNewsClose();
                // fieldSelect 0 means no field is chosen, so the area map opens. Otherwise
                // questSelect is cleared and saved before the field opens.
                if (fieldSelect == 0) {
                    menuAreaOpen(true);
                } else {
                    questSelect = 0;
                    editor.putInt("questSelect", 0);
                    editor.commit();
                    menuFieldOpen(true);
                }
            } else if (tag != 91 && tag != 92) {
                if (tag == 10000000) {
                    pressSound.play();
                    menuNewsClose();
                    menuNewQuestOpen();
                }
            } else {
                menuNewsClose();
                pageMoveSound.play();
                if (tag == 91) {
                    listPage--;
                    if (listPage < 1) {
                        listPage = listPageMax;
                    }
                } else {
                    listPage++;
                    if (listPageMax < listPage) {
                        listPage = 1;
                    }
                }
                menuNewsOpen();
            }
        }
        // ヘルプの表示
        else if (menuHelpDetailOpenFlg) {
            if (tag == 1000) {
                cancellSound.play();
                menuHelpDetailClose();
                menuHelpOpen();
            } else if ((tag == 91 || tag == 92)) {
                menuHelpDetailClose();
                pageMoveSound.play();
                if (tag == 91) {
                    listPage--;
                    if (listPage < 1) {
                        listPage = listPageMax;
                    }
                } else {
                    listPage++;
                    if (listPageMax < listPage) {
                        listPage = 1;
                    }
                }
                menuHelpDetailOpen();
            }
        }
        // パスワード確認
        else if (passwordCheckFlg) {
            if (tag == 10000000) {
                cancellSound.play();
                passwordCheckFlg = false;
                confirmBoxClose(true);
                menuDataOpen();
            } else if (tag == 20000000) {
                pressSound.play();
                confirmBoxClose(true);
                passwordInputDialogBuilder();
            } else if (tag == 30000000) {
                pressSound.play();
                confirmBoxClose(true);
                passwordCheckFlg = false;
                passwordChcek(true);
            }
        }
        // 外部リンク時----------------------------------
        else if (menuHelpLinkOpenFlg) {
            if (tag == 1000) {
                cancellSound.play();
                confirmBoxClose(true);
                menuHelpLinkOpenFlg = false;
                menuHelpOpen();
            } else if (tag > 10000000) {
                pressSound.play();
                confirmBoxClose(true);
                menuHelpLinkOpenFlg = false;
                menuHelpOpen();
            }
        }
        // 課金処理------------------------------------------------------------------
        else if (billingConfirmItem1Flg) {
            if (tag == 1000) {
                pressSound.play();
                confirmBoxClose(true);
                // The target scene is set before the scene is destroyed. The billing flag is only
                // cleared on the cancel path, since this scene does not continue.
                toScene = 12;
                this.destroy();
                this.free();
            } else if (tag == 2000) {
                cancellSound.play();
                confirmBoxClose(true);
                menuOptionOpen();
                billingConfirmItem1Flg = false;
            }
        }
        // 課金処理------------------------------------------------------------------
        else if (billingConfirmItem2Flg) {
            if (tag == 1000) {
                pressSound.play();
                confirmBoxClose(true);
                toScene = 14;
                this.destroy();
                this.free();
            } else if (tag == 2000) {
                cancellSound.play();
                confirmBoxClose(true);
                menuOptionOpen();
                billingConfirmItem2Flg = false;
            }
        }
        // 課金処理------------------------------------------------------------------
        else if (billingConfirmAdsFlg) {
            if (tag == 1000) {
                pressSound.play();
                confirmBoxClose(true);
                toScene = 13;
                this.destroy();
                this.free();
            } else if (tag == 2000) {
                cancellSound.play();
                confirmBoxClose(true);
                menuOptionOpen();
                billingConfirmAdsFlg = false;
            }
        } else if (menuShopDetailOpenFlg) {
            if (tag == 1000) {
                cancellSound.play();
                menuShopConfirmClose();
                menuShopBuyOpen();
            } else if (tag == 1001) {
                shopSound.play();
                menuShopConfirmClose();
                itemBuyExe();
            }
        } else if (menuShopItemIconFlg) {
            if (10000000 <= tag && tag < 20000000) {
                pressSound.play();
                menuShopItemIconClose();
                shopSelectTrade = tag - 10000000;
                editor.putInt("shopSelectTrade", shopSelectTrade);
                editor.commit();
                menuItemTradeOpen();
            } else if (tag == 20000000) {
                pressSound.play();
                menuShopItemIconClose();
                menuItemTradeOpen();
            }
        } else if (menuItemSaleOpenFlg) {
            // Tags 1001 and 1002 play no sound here.
            if (tag == 1000) {
                cancellSound.play();
                itemSaleConfirmClose();
                menuShopSaleOpen();
            } else if (tag == 1001) {
                itemSaleConfirmClose();
                itemSaleExe();
            } else if (tag == 1002) {
                itemSaleConfirmClose();
                itemSaleAllConfirm();
            }
        } else if (menuItemSaleAllOpenFlg) {
            if (tag == 1000) {
                shopSound.play();
                confirmBoxClose(true);
                // The flag is cleared before itemSaleAllExe(), so any screen that call opens
                // receives taps normally.
                menuItemSaleAllOpenFlg = false;
                itemSaleAllExe();
            } else if (tag == 2000) {
                cancellSound.play();
                confirmBoxClose(true);
                menuItemSaleAllOpenFlg = false;
                menuShopSaleOpen();
            }
        } else if (menuTradeDetailOpenFlg) {
            if (tag == 1000) {
                cancellSound.play();
                menuItemTradeConfirmClose();
                menuItemTradeOpen();
            } else if (tag == 1001) {
                pressSound.play();
                menuItemTradeConfirmClose();
                menuItemTradeExe(1);
            } else if (tag == 1002) {
                pressSound.play();
                menuItemTradeConfirmClose();
                // eggTradeNum is 5 or 10, set by config tag 115.
                menuItemTradeExe(eggTradeNum);
            }
        } else if (menuDecomposeStartFlg) {
            // The flag is cleared and the box closed before the tag is checked. Any tap dismisses
            // it, and only 10000000 proceeds.
            menuDecomposeStartFlg = false;
            confirmBoxClose(true);
            if (tag == 10000000) {
                unitGrowSound.play();
                menuDecomposeStartExe();
                menuItemDecomposeOpen();
            } else {
                cancellSound.play();
                menuShopOpen();
            }
        } else if (menuDecomposeDetailOpenFlg) {
            if (tag == 1000) {
                cancellSound.play();
                menuItemDecomposeConfirmClose();
                menuItemDecomposeOpen();
            } else if (tag == 1001) {
                itemGetSound.play();
                menuItemDecomposeConfirmClose();
                menuItemDecomposeExe();
            }
        } else if (menuItemDetailOpenFlg) {
            // Mode 34 is the mirror list, where 4000 runs the mirror action. Elsewhere 4000 only
            // opens the mirror list.
            if (menuMode == 34) {
                if (tag == 4000) {
                    itemUseSound.play();
                    menuItemMirrorExe();
                    menuItemDetailClose();
                    menuItemMirrorListOpen();
                } else if (tag == 10000000) {
                    cancellSound.play();
                    menuItemDetailClose();
                    menuItemMirrorListOpen();
                }
            } else {
                if (tag == 4000) {
                    pressSound.play();
                    menuItemDetailClose();
                    menuItemMirrorListOpen();
                } else if (1000 < tag && tag < 2000) {
                    itemUseSound.play();
                    menuItemDetailClose();
                    menuAllApHeal(tag - 1000, 100);
                } else if (2000 < tag && tag < 3000) {
                    itemUseSound.play();
                    menuItemDetailClose();
                    menuAllApHeal(tag - 2000, 20);
                } else if (tag == 10000000) {
                    cancellSound.play();
                    menuItemDetailClose();
                    menuItemListOpen();
                } else if (10000000 < tag && tag < 20000000) {
                    pressSound.play();
                    menuItemDetailClose();
                    targetId = tag - 10000000;
                    menuItemExe();
                } else if (30000000 < tag && tag < 40000000) {
                    pressSound.play();
                    // Protection is changed before the detail is reopened for the same item, so
                    // the reopened view shows the new state.
                    int pmode = tag - 30000000;
                    menuItemProtect(pmode);
                    menuItemDetailClose();
                    menuItemDetailOpen(pmode);
                } else if (40000000 < tag) {
                    pressSound.play();
                    menuItemDetailClose();
                    int pmode = tag - 40000000;
                    menuItemTrashExe(pmode, false);
                }
            }
        } else if (menuItemTrashConfirmFlg) {
            if (tag == 10000000) {
                cancellSound.play();
                menuItemTrashConfirmClose();
                menuItemOpen();
            } else if (20000000 < tag) {
                cancellSound.play();
                menuItemTrashConfirmClose();
                menuItemDetailOpen(tag - 20000000);
            } else if (10000000 < tag) {
                pressSound.play();
                menuItemTrashConfirmClose();
                menuItemTrashExe(tag - 10000000, true);
            }
        }
        //　AP回復
        else if (menuApHealFlg) {
            // The box closed by 99999996 is opened from the field when AP is full. hideAds3 pairs
            // with showAds3 there. Mode 2 returns to the area map, mode 3 to the field, and
            // anything else to options.
            if (tag == 99999996) {
                pressSound.play();
                confirmBoxClose(false);
                topHeaderOpen();
                menuApHealFlg = false;
                hideAds3();
                if (menuMode == 2) {
                    menuAreaOpen(true);
                } else if (menuMode == 3) {
                    questSelect = 0;
                    editor.putInt("questSelect", 0);
                    editor.commit();
                    menuFieldOpen(true);
                } else {
                    menuOptionOpen();
                }
            }
        } else if (clearResultLogSaveFlg) {
            if (tag == 99999995) {
                pressSound.play();
                confirmBoxClose(false);
                clearResultLogSaveFlg = false;
                menuOptionOpen();
            }
        }
        //　確認ボックス
        else if (confirmBoxOpenFlg) {
            if (tag == 1000) {
                pressSound.play();
                confirmBoxClose(false);
                menuOptionOpen();
            } else if (tag == 2000) {
                pressSound.play();
                confirmBoxClose(false);
                menuConfigOpen(true);
            } else if (tag == 3000) {
                pressSound.play();
                confirmBoxClose(false);
                menuItemOpen();
            } else if (tag == 3001) {
                pressSound.play();
                confirmBoxClose(false);
                menuShopSaleOpen();
            }
        }
        // ソートタイミング
        else if (tag == 90) {
            pressSound.play();
            sortListOpen();
        }
        // 属性変更タイミング
        else if (tag == 94) {
            pressSound.play();
            attrListOpen();
        }
        // メニューモード変更
        else if (tag < 69) {
            if (userDemoNo < 21) {
                // デモ終了まではメニュー利用禁止
                cancellSound.play();
            } else {
                pressSound.play();
                // Each case clears every overlay flag with allFlgReset() before closing its
                // screen. This stops a stale flag from capturing the next tap.
                switch (menuMode) {
                    case 2:
                        allFlgReset();
                        menuAreaClose();
                        break;
                    case 3:
                        allFlgReset();
                        menuFieldClose();
                        break;
                    case 4:
                        allFlgReset();
                        menuShopClose();
                        break;
                    case 5:
                        allFlgReset();
                        menuNewMemberSelectClose();
                        break;
                    case 6:
                        allFlgReset();
                        menuShopBuyClose();
                        break;
                    case 7:
                        allFlgReset();
                        menuShopSaleClose();
                        break;
                    case 8:
                        allFlgReset();
                        menuItemTradeClose();
                        break;
                    case 9:
                        allFlgReset();
                        menuEventLogClose();
                        break;
                    case 21:
                        allFlgReset();
                        menuUnitDetailClose();
                        break;
                    case 22:
                        allFlgReset();
                        menuUnitSelectClose();
                        break;
                    case 23:
                        allFlgReset();
                        menuEquipSelectClose();
                        break;
                    case 24:
                        allFlgReset();
                        menuSkillListClose();
                        break;
                    case 25:
                        allFlgReset();
                        menuUnitItemClose();
                        break;
                    case 26:
                        allFlgReset();
                        menuUnitWaitReturnClose();
                        break;
                    case 27:
                        allFlgReset();
                        menuSkillSortClose();
                        break;
                    case 28:
                        allFlgReset();
                        menuSkillSerachListClose();
                        break;
                    case 31:
                        allFlgReset();
                        menuItemClose();
                        break;
                    case 32:
                        allFlgReset();
                        menuItemListClose();
                        break;
                    case 33:
                        allFlgReset();
                        menuItemDecomposeClose();
                        break;
                    case 34:
                        allFlgReset();
                        menuItemMirrorListClose();
                        break;
                    case 41:
                        allFlgReset();
                        menuPartyClose();
                        break;
                    case 42:
                        allFlgReset();
                        menuPartyChangeClose();
                        break;
                    case 43:
                        allFlgReset();
                        menuPartyListClose();
                        break;
                    case 51:
                        allFlgReset();
                        menuOptionClose();
                        break;
                    case 52:
                        allFlgReset();
                        menuHelpClose();
                        break;
                    case 53:
                        allFlgReset();
                        menuConfigClose();
                        break;
                    case 54:
                        allFlgReset();
                        menuDataClose();
                        break;
                    case 55:
                        allFlgReset();
                        menuScenarioListClose();
                        break;
                    case 56:
                        allFlgReset();
                        menuScenarioPartClose();
                        break;
                    case 57:
                        allFlgReset();
                        menuNpcListClose();
                        break;
                    case 59:
                        allFlgReset();
                        menuNewQuestClose();
                        break;
                }

                // menuMode changes between the two switches. The first switch closes the screen of
                // the old mode, and the second opens the screen of the new one. Only 2, 22, 31, 41
                // and 51 open a screen. Any other tag below 69 closes the current screen and sets
                // the mode, but opens nothing.
                menuMode = tag;

                switch (menuMode) {
                    case 2:
                        menuEquipPartyPage = 0;// パーティへ戻るモードの初期化
                        menuSkillSerachListReset();// スキル検索ワードはリロードして消す
                        if (fieldSelect == 0) {
                            menuAreaOpen(true);
                        } else {
                            questSelect = 0;
                            editor.putInt("questSelect", 0);
                            editor.commit();
                            menuFieldOpen(true);
                        }
                        break;
                    case 22:
                        // 所持ユニットモード
                        targetUnitId = 0;
                        menuEquipPartyPage = 0;
                        menuUnitSelectOpen(true);
                        break;
                    case 31:
                        // アイテムモード
                        menuEquipPartyPage = 0;
                        menuItemOpen();
                        break;
                    case 41:
                        // パーティモード
                        menuEquipPartyPage = 0;
                        listPage = 1;
                        menuPartyOpen(true);
                        break;
                    case 51:
                        // オプションモード
                        menuEquipPartyPage = 0;
                        listPageOption = 1;
                        menuOptionOpen();
                        break;
                }
            }
        }
        // 各メニュー画面での操作----------------------------------
        else {
            // エリア選択----------------------------------
            if (menuMode == 2) {
                if (1000 < tag && tag < 2000) {
                    pageMoveSound.play();
                    menuAreaClose();
                    areaSelect = tag - 1000;
                    editor.putInt("areaSelect", areaSelect);
                    editor.commit();
                    menuAreaOpen(true);
                } else if (tag == 2001) {
                    pressSound.play();
                    menuAreaClose();
                    minuteStampCheck();
                } else if (tag == 2002) {
                    pressSound.play();
                    menuAreaClose();
                    menuAreaShortCutOpen();
                } else if (tag == 2003) {
                    pressSound.play();
                    menuAreaClose();
                    listPage = 1;
                    menuNewsOpen();
                } else if (tag >= 10000000) {
                    pressSound.play();
                    menuAreaClose();
                    fieldSelect = tag - 10000000;
                    placeSelect = 0;
                    questSelect = 0;
                    editor.putInt("fieldSelect", fieldSelect);
                    editor.putInt("placeSelect", placeSelect);
                    editor.putInt("questSelect", questSelect);
                    menuFieldOpen(true);
                }
                // フィールド選択----------------------------------
            } else if (menuMode == 3) {
                if (1000 < tag && tag < 2000) {
                    pageMoveSound.play();
                    menuFieldClose();
                    fieldSelect = tag - 1000;
                    questSelect = 0;
                    editor.putInt("fieldSelect", fieldSelect);
                    editor.putInt("questSelect", questSelect);
                    editor.commit();
                    menuFieldOpen(true);
                } else if (tag == 2001) {
                    pressSound.play();
                    menuFieldClose();
                    if (tmpSpriteNowFlg) {
                        tmpSprite.detachSelf();
                        tmpSpriteNowFlg = false;
                    }
                    // Below the 99999999 cap, the AP check runs. At the cap, the full-AP box opens
                    // and is answered through the menuApHealFlg branch.
                    if (userAp < 99999999) {
                        minuteStampCheck();
                    } else {
                        menuApHealFlg = true;
                        showAds3();
                        confirmBoxOpen("" + "\n" + "\n" + "\n" + "\n" + "\n" +
                            "ＡＰは既に最大です。", 99999996, 0, false);
                    }
                } else if (tag == 2002) {
                    pressSound.play();
                    menuFieldClose();
                    menuAreaShortCutOpen();
                } else if (tag == 2003) {
                    pressSound.play();
                    menuFieldClose();
                    listPage = 1;
                    menuNewsOpen();
                } else if (tag == 2004) {
                    pressSound.play();
                    menuFieldClose();
                    menuAreaOpen(true);
                } else if (tag == 2005) {
                    pressSound.play();
                    menuFieldClose();
                    listPage = 1;
                    menuEventLogOpen();
                } else if (tag == 2013) {
                    pressSound.play();
                    menuFieldClose();
                    menuSpecialQuestStopConfirmOpen();
                } else if (10000000 < tag && tag < 20000000) {
                    if (tmpSpriteNowFlg) {
                        tmpSprite.detachSelf();
                        tmpSpriteNowFlg = false;
                    }
                    // The shop mode and sub page are reset before menuQuestCheck() so the quest
                    // view starts fresh.
                    questSelect = tag - 10000000;
                    shopMode = 0;
                    listPageSub = 1;
                    menuQuestCheck();
                } else if (20000000 < tag && tag < 30000000) {
                    fieldMoveSound.play();
                    placeSelect = tag - 20000000;
                    editor.putInt("placeSelect", placeSelect);
                    editor.commit();
                    menuFieldClose();
                    menuFieldOpen(true);
                } else if (30000000 < tag && tag < 40000000) {
                    fieldMoveSound.play();
                    // The tag packs a location as 30000000 plus area, field and place digits.
                    // Above 100000 the place takes two digits: tag 30440102 gives 440102, so place
                    // 2, field 1, area 44. Otherwise the place takes one digit: tag 30044012 gives
                    // 44012, so place 2, field 1, area 44. A value of exactly 100000 takes the
                    // one-digit form. Subtracting the remainder before dividing gives the same
                    // result as plain integer division for these non-negative values.
                    int tmpInt = tag - 30000000;
                    if (100000 < tmpInt) {
                        placeSelect = tmpInt % 100;
                        tmpInt = (tmpInt - placeSelect) / 100;
                        fieldSelect = tmpInt % 100;
                        tmpInt = (tmpInt - fieldSelect) / 100;
                        areaSelect = tmpInt;
                    } else {
                        placeSelect = tmpInt % 10;
                        tmpInt = (tmpInt - placeSelect) / 10;
                        fieldSelect = tmpInt % 100;
                        tmpInt = (tmpInt - fieldSelect) / 100;
                        areaSelect = tmpInt;
                    }
                    editor.putInt("areaSelect", areaSelect);
                    editor.putInt("fieldSelect", fieldSelect);
                    editor.putInt("placeSelect", placeSelect);
                    editor.commit();
                    menuFieldClose();
                    menuFieldOpen(true);
                }
            }
            // 所持ユニット一覧----------------------------------
            else if (menuMode == 22) {
                // In unit select, 1011 cycles unitRefineList through 1..5 and saves it. The status
                // list is opened with page 0 here, while paging later wraps within 1..max.
                if (tag != 91 && tag != 92) {
                    if (tag == 1001) {
                        pressSound.play();
                        menuUnitSelectClose();
                        listPageSub = 1;
                        menuUnitEquipListOpen();
                    } else if (tag == 1002) {
                        pressSound.play();
                        menuUnitSelectClose();
                        listPageSub = 1;
                        menuUnitSkillListOpen();
                    } else if (tag == 1003) {
                        pressSound.play();
                        menuUnitSelectClose();
                        menuUnitBackPage = 1;
                        listPageUnitStatusList = 0;
                        menuUnitStatusListOpen();
                    } else if (tag == 1004) {
                        pressSound.play();
                        menuUnitSelectClose();
                        menuUnitBackPage = 1;
                        listPageSub = 1;
                        menuSkillSerachListOpen();
                    } else if (tag == 1011) {
                        pressSound.play();
                        menuUnitSelectClose();
                        unitRefineList++;
                        if (5 < unitRefineList) unitRefineList = 1;
                        editor.putInt("unitRefineList", unitRefineList);
                        editor.commit();
                        menuUnitSelectOpen(true);
                    } else if (tag >= 10000000) {
                        pressSound.play();
                        menuUnitSelectClose();
                        targetUnitId = tag - 10000000;
                        menuUnitDetailOpen();
                    }
                } else {
                    pageMoveSound.play();
                    menuUnitSelectClose();
                    if(tag==91){
                        listPageUnit--;
                        if (listPageUnit < 1) {
                            listPageUnit = listPageUnitMax;
                        }
                    }else{
                        listPageUnit++;
                        if (listPageUnitMax < listPageUnit) {
                            listPageUnit = 1;
                        }
                    }
                    menuUnitSelectOpen(true);
                }
            }
            // 所持ユニット詳細表示----------------------------------
            else if (menuMode == 21) {
                if (tag != 91 && tag != 92) {
                    // Tags 1001..1009 pick equip slot tag - 1000, so the slots run from 1 to 9.
                    if (tag == 2001) {
                        // スキル一覧ボタン
                        pressSound.play();
                        menuUnitDetailClose();
                        listPageSub = 1;
                        targetSkillId = 0;
                        menuSkillListOpen(false);
                    } else if (tag == 2003) {
                        // アイテム使用ボタン
                        pressSound.play();
                        menuUnitDetailClose();
                        listPageSub = 1;
                        menuUnitItemOpen();
                    } else if (tag == 2004) {
                        // 装備を外すボタン
                        pressSound.play();
                        menuUnitDetailClose();
                        menuEquipRemoveConfirmOpen();
                    } else if (tag == 2005) {
                        // 見た目変更ボタン
                        pressSound.play();
                        menuUnitDetailClose();
                        menuUnitDetailImgChange();
                        menuUnitDetailOpen();
                    } else if (tag == 2006) {
                        // プロフィール表示
                        pressSound.play();
                        menuUnitDetailClose();
                        listPageSub = 1;
                        menuUnitProfileOpen(0);
                    } else if (tag == 2007) {
                        // プロフィール表示
                        pressSound.play();
                        menuUnitDetailClose();
                        listPageSub = 2;
                        menuUnitProfileOpen(0);
                    } else if (tag == 2009) {
                        // 元の画面へ戻る
                        cancellSound.play();
                        menuUnitDetailClose();
                        // menuEquipPartyPage is 1 only when the detail was opened from the party
                        // screen. It is reset on the way back.
                        if (menuEquipPartyPage == 1) {
                            menuEquipPartyPage = 0;
                            menuPartyOpen(false);
                        } else {
                            menuUnitSelectOpen(true);
                        }
                    } else if (1000 < tag && tag < 1010) {
                        // 装備詳細
                        pressSound.play();
                        targetEquip = tag - 1000;
                        menuUnitDetailClose();
                        listPageEquip = 1;
                        menuEquipBackPage = 1;
                        menuEquipSelectOpen();
                    } else if (tag == 1011) {
                        pressSound.play();
                        menuUnitDetailClose();
                        menuBottomStop();
                        unitNameInputDialogBuilder();
                    } else if (tag == 1012) {
                        pressSound.play();
                        menuUnitDetailClose();
                        favoriteChangeExe();
                        menuUnitDetailOpen();
                    }
                } else {
                    pageMoveSound.play();
                    menuUnitDetailClose();
                    menuUnitScroll(tag);
                    menuUnitDetailOpen();
                }
                // 装備選択----------------------------------
            } else if (menuMode == 23) {
                if (tag != 91 && tag != 92) {
                    if (tag == 1000) {
                        cancellSound.play();
                        menuEquipSelectClose();
                        // menuEquipBackPage is 1 from unit detail and 2 from the party screen. Any
                        // other value closes the selection without opening a screen.
                        if (menuEquipBackPage == 1) {
                            menuUnitDetailOpen();
                        } else if (menuEquipBackPage == 2) {
                            menuPartyOpen(true);
                        }
                    } else if (tag == 1001) {
                        // Tag 1001 clears targetEquipId before menuEquipExe(), while 1002 applies
                        // the current selection.
                        targetEquipId = 0;
                        pressSound.play();
                        menuEquipSelectClose();
                        menuEquipExe();
                        if (menuEquipBackPage == 1) {
                            menuUnitDetailOpen();
                        } else if (menuEquipBackPage == 2) {
                            menuPartyOpen(true);
                        }
                    } else if (tag == 1002) {
                        pressSound.play();
                        menuEquipSelectClose();
                        menuEquipExe();
                        if (menuEquipBackPage == 1) {
                            menuUnitDetailOpen();
                        } else if (menuEquipBackPage == 2) {
                            menuPartyOpen(true);
                        }
                    } else if (10000000 < tag && tag < 20000000) {
                        pressSound.play();
                        menuItemDetailReflesh(tag - 10000000);
                    }
                }else{
                    pageMoveSound.play();
                    menuEquipSelectClose();
                    if(tag==91){
                        listPageEquip--;
                        if (listPageEquip < 1) {
                            listPageEquip = listPageEquipMax;
                        }
                    }else{
                        listPageEquip++;
                        if (listPageEquipMax < listPageEquip) {
                            listPageEquip = 1;
                        }
                    }
                    menuEquipSelectOpen();
                }
            }
            // スキル一覧表示----------------------------------
            else if (menuMode == 24) {
                if (tag != 91 && tag != 92) {
                    if (tag == 1000) {
                        cancellSound.play();
                        menuSkillListClose();
                        menuUnitDetailOpen();
                    } else if (tag == 1001) {
                        // スキル強化
                        pressSound.play();
                        menuSkillListClose();
                        menuSkillLvupConfirmOpen();
                    } else if (tag == 1002) {
                        pressSound.play();
                        menuSkillListClose();
                        menuSkillMove(true);
                        menuSkillListOpen(false);
                    } else if (tag == 1003) {
                        pressSound.play();
                        menuSkillListClose();
                        menuSkillLearnConfirmOpen();
                    } else if (tag == 1004) {
                        pressSound.play();
                        menuSkillListClose();
                        // Toggles the learn view between 0 and 1, and resets the target and page
                        // so the new view starts at the top.
                        if (listPageSkillLearn == 0) {
                            listPageSkillLearn = 1;
                        } else {
                            listPageSkillLearn = 0;
                        }
                        targetSkillId = 0;
                        listPage = 1;
                        menuSkillListOpen(true);
                    } else if (tag == 1005) {
                        pressSound.play();
                        menuSkillListClose();
                        menuSkillDeleteConfirmOpen();
                    } else if (tag == 1006) {
                        pressSound.play();
                        menuSkillListClose();
                        menuSkillGrowConfirmOpen();
                    } else if (tag == 1007) {
                        pressSound.play();
                        menuSkillListClose();
                        menuSkillMove(false);
                        menuSkillListOpen(false);
                    } else if (tag == 1011 || tag == 1012) {// ユニット移動
                        pageMoveSound.play();
                        menuSkillListClose();
                        targetSkillId = 0;
                        if(tag==1011){
                            menuUnitScroll(91);
                        }else{
                            menuUnitScroll(92);
                        }
                        menuSkillListOpen(true);
                    } else if (tag == 1021) {
                        // ソートタイミング
                        pageMoveSound.play();
                        menuSkillListClose();
                        menuSkillSortOpen();
                    } else if (tag == 1022) {
                        pageMoveSound.play();
                        menuSkillListClose();
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                        menuSkillListOpen(true);
                    } else if (tag == 1023) {
                        pressSound.play();
                        menuSkillListClose();
                        menuDetailSkillListOpen();
                    } else if (10000000 < tag && tag < 20000000) {
                        pressSound.play();
                        menuSkillDetailReflesh(tag - 10000000);
                    }
                }else{
                    pageMoveSound.play();
                    menuSkillListClose();
                    if(tag==91){
                        listPageSub--;
                        if (listPageSub < 1) {
                            listPageSub = listPageSubMax;
                        }
                    }else{
                        listPageSub++;
                        if (listPageSubMax < listPageSub) {
                            listPageSub = 1;
                        }
                    }
                    targetSkillId = 0;
                    menuSkillListOpen(true);
                }
            }
            // アイテム使用ユニット選択----------------------------------
            else if (menuMode == 25) {
                if (tag != 91 && tag != 92) {
                    if (tag == 1000) {
                        cancellSound.play();
                        menuUnitItemClose();
                        menuUnitDetailOpen();
                    } else if (10000000 < tag) {
                        pressSound.play();
                        menuUnitItemClose();
                        menuUnitItemConfirmOpen(tag - 10000000);
                    }
                }else{
                    pageMoveSound.play();
                    menuUnitItemClose();
                    if(tag==91){
                        listPageSub--;
                        if (listPageSub < 1) {
                            listPageSub = listPageSubMax;
                        }
                    }else{
                        listPageSub++;
                        if (listPageSubMax < listPageSub) {
                            listPageSub = 1;
                        }
                    }
                    menuUnitItemOpen();
                }
            }
            // ユニット帰還時の調整----------------------------------
            else if (menuMode == 26) {
                if (tag != 91 && tag != 92) {
                    if (tag == 10000000) {
                        cancellSound.play();
                        menuUnitWaitReturnClose();
                        questSelect = 10010101;
                        menuShopOpen();
                    } else if (10000000 < tag && tag < 20000000) {
                        pressSound.play();
                        menuUnitWaitReturnClose();
                        menuUnitWaitReturnExe(tag - 10000000);
                        menuUnitWaitReturnOpen();
                    }
                }else{
                    pageMoveSound.play();
                    menuUnitWaitReturnClose();
                    if(tag==91){
                        listPageSub--;
                        if (listPageSub < 1) {
                            listPageSub = listPageSubMax;
                        }
                    }else{
                        listPageSub++;
                        if (listPageSubMax < listPageSub) {
                            listPageSub = 1;
                        }
                    }
                    menuUnitWaitReturnOpen();
                }
            }
            // スキルソート選択----------------------------------
            else if (menuMode == 27) {
                // Tag 10000007 lies inside the sort range checked next, so it must be tested
                // first. If the order were swapped, cancel would be treated as sort choice 7.
                if (tag == 10000000 + 7) {
                    cancellSound.play();
                    menuSkillSortClose();
                    menuSkillListOpen(true);
                } else if (10000000 <= tag && tag < 20000000) {
                    pressSound.play();
                    menuSkillSortClose();
                    menuSkillSortChange(tag - 10000000);
                    menuSkillListOpen(true);
                }
            }
            // スキル検索一覧選択----------------------------------
            else if (menuMode == 28) {
                if (tag == 1000) {
                    cancellSound.play();
                    menuSkillSerachListClose();
                    if (menuUnitBackPage == 1) {
                        menuUnitSelectOpen(true);
                    } else if (menuUnitBackPage == 2) {
                        menuPartyChangeOpen();
                    }
                } else if (tag == 1001) {
                    pressSound.play();
                    menuSkillSerachListClose();
                    menuSkillSerachListReset();
                    menuSkillSerachListOpen();
                } else if (10000000 <= tag && tag < 20000000) {
                    pressSound.play();
                    menuSkillSerachListChange(tag - 10000000);
                    menuSkillSerachListClose();
                    menuSkillSerachListOpen();
                } else if (20000000 <= tag) {
                    pressSound.play();
                    unitSearchTag = tag - 20000000;
                    // スキル検索コードを保存
                    editor.putInt("unitSearchTag", unitSearchTag);
                    editor.commit();

                    menuSkillSerachListClose();
                    menuSkillSerachListOpen();
                }
            }
            // パーティ画面----------------------------------
            else if (menuMode == 41) {
                if (tag != 91 && tag != 92) {
                    if (tag == 1000) {
                        pressSound.play();
                        menuPartyClose();
                        menuPartyRemoveConfirmOpen();
                    } else if (tag == 1001) {
                        pressSound.play();
                        menuPartyClose();
                        menuPartyListOpen(true,0,0);
                    } else if (tag == 1002) {
                        pressSound.play();
                        menuPartyClose();
                        menuBottomStop();
                        partyNameInputDialogBuilder();
                    } else if (tag == 93) {
                        pressSound.play();
                        menuPartyClose();
                        listPageParty++;
                        // The party page cycles 1..3.
                        if (3 < listPageParty) {
                            listPageParty = 1;
                        }
                        menuPartyOpen(false);
                    } else if (10000000 <= tag&&tag < 20000000) {
                        pressSound.play();
                        partySortNo = tag-10000000;
                        menuPartyClose();
                        menuPartyChangeOpen();
                    } else if (20000000 < tag&&tag < 30000000) {
                        pressSound.play();
                        menuPartyClose();
                        menuEquipBackPage = 2;
                        // Party equip buttons pack the slot and the unit as 20000000 + slot *
                        // 1000000 + unitId. Tag 22000123 gives unit 123, slot index 2 and
                        // targetEquip 3. Unit ids must stay below 1000000, and the tag must stay
                        // under 30000000, so the slot index runs from 0 to 9.
                        targetUnitId = tag%1000000;// ユニットID取得
                        // The unit id is subtracted first so the division by 1000000 is exact.
                        int pmode = (tag-20000000-targetUnitId)/1000000;
                        targetEquip = pmode+1;
                        menuEquipSelectOpen();
                    } else if (30000000 < tag && tag < 40000000) {
                        pressSound.play();
                        menuPartyClose();
                        targetUnitId = tag - 30000000;
                        menuEquipPartyPage = 1;
                        menuUnitDetailOpen();
                    }
                }else{
                    pageMoveSound.play();
                    menuPartyClose();
                    if(tag==91){
                        partyNo--;
                        if (partyNo % 10 == 0) partyNo += 6;
                    }else{
                        partyNo++;
                        if (partyNo % 10 == 7) partyNo -= 6;
                    }
                    editor.putInt("partyNo", partyNo);
                    editor.commit();
                    menuPartyOpen(false);
                }
            }
            // パーティメンバー入替----------------------------------
            else if (menuMode == 42) {
                if (tag != 91 && tag != 92) {
                    if (tag == 1000) {
                        pressSound.play();
                        menuPartyChangeClose();
                        unitRefineList++;
                        if (5 < unitRefineList) unitRefineList = 1;
                        editor.putInt("unitRefineList", unitRefineList);
                        editor.commit();
                        menuPartyChangeOpen();
                    } else if (tag == 1001) {
                        pressSound.play();
                        menuPartyChangeClose();
                        menuUnitBackPage = 2;
                        listPageUnitStatusList = 0;
                        menuUnitStatusListOpen();
                    } else if (tag == 1002) {
                        pressSound.play();
                        menuPartyChangeClose();
                        menuUnitBackPage = 2;
                        listPageSub = 1;
                        menuSkillSerachListOpen();//スキル検索
                    } else if (tag >= 10000000) {
                        pressSound.play();
                        partyChangeExe(tag - 10000000);
                    }
                }else{
                    pageMoveSound.play();
                    menuPartyChangeClose();
                    if(tag==91){
                        listPageReplace--;
                        if (listPageReplace < 1) {
                            listPageReplace = listPageReplaceMax;
                        }
                    }else{
                        listPageReplace++;
                        if (listPageReplaceMax < listPageReplace) {
                            listPageReplace = 1;
                        }
                    }
                    menuPartyChangeOpen();
                }
            }
            // パーティ選択----------------------------------
            else if (menuMode == 43) {
                // menuPartyListOpen's second argument selects the list variant. Tags 2000000x set
                // targetId before reopening, and 3000000x pass their offset directly.
                if (tag == 1000) {
                    pressSound.play();
                    menuPartyListClose();
                    targetId = 0;
                    menuPartyListOpen(true,1,0);
                } else if (tag == 1001) {
                    pressSound.play();
                    menuPartyListClose();
                    targetId = 0;
                    menuPartyListOpen(true,0,0);
                } else if (10000000 < tag && tag < 20000000) {
                    pressSound.play();
                    partyNo = tag - 10000000;
                    editor.putInt("partyNo", partyNo);
                    editor.commit();
                    menuPartyListClose();
                    menuPartyOpen(true);
                } else if (20000000 < tag && tag < 30000000) {
                    pressSound.play();
                    targetId = tag - 20000000;
                    menuPartyListClose();
                    menuPartyListOpen(true,2,0);
                } else if (30000000 < tag && tag < 40000000) {
                    pressSound.play();
                    menuPartyListClose();
                    menuPartyListOpen(true,3,tag - 30000000);
                }
                // オプションモードの動作----------------------------------
            } else if (menuMode == 51) {
                if (tag != 91 && tag != 92) {
                    if (tag == 103) {
                        pressSound.play();
                        menuOptionClose();
                        menuHelpOpen();
                    } else if (tag == 101) {
                        pressSound.play();
                        menuOptionClose();
                        menuScenarioListOpen();
                    } else if (tag == 102) {
                        pressSound.play();
                        menuOptionClose();
                        listPage = 1;
                        menuConfigOpen(true);
                    } else if (tag == 104) {
                        pressSound.play();
                        menuOptionClose();
                        menuDataOpen();
                    } else if (tag == 111) {
                        pressSound.play();
                        menuOptionClose();
                        // The box's buttons carry 112 (go) and 110 (back), which are handled later
                        // in this branch.
                        confirmBoxOpen("" + "\n" + "\n" +
                            "GooglePlayで当アプリの" + "\n" +
                            "レビューを投稿して頂いた方に、" + "\n" +
                            "「エクストラチケット」3個と" + "\n" +
                            "「スタミナポーション」20個をお贈り致します。" + "\n" +
                            "\n" +
                            "GooglePlayへ移動しますか？" + "\n" +
                            "\n" +
                            "\n" +
                            "※この画面で「はい」をタップして" + "\n" +
                            "　GooglePlayに移動した場合のみ" + "\n" +
                            "　特典が贈られます。", 112, 110, true);
                    } else if (tag == 112) {
                        pressSound.play();
                        confirmBoxClose(true);
                        getBaseActivity().browserStart("https://play.google.com/store/apps/details?id=com.example.game");
                    } else if (tag == 124) {
                        pressSound.play();
                        menuOptionClose();
                        m10dlExe();
                    } else if (tag == 125) {
                        pressSound.play();
                        menuOptionClose();
                        anniversary1Exe();
                    } else if (tag == 121) {
                        pressSound.play();
                        menuOptionClose();
                        confirmSnsOpen();
                    } else if (tag == 122) {
                        pressSound.play();
                        confirmSnsExe();
                        confirmSnsClose();
                        getBaseActivity().browserStart("https://twitter.com/example_account/status/1");
                    } else if (tag == 110) {
                        cancellSound.play();
                        confirmBoxClose(true);
                        menuOptionOpen();
                    } else if (tag == 123) {
                        cancellSound.play();
                        confirmSnsClose();
                        menuOptionOpen();
                    } else if (tag == 116) {
                        pressSound.play();
                        menuOptionClose();
                        // The purchase boxes answer with 1000 or 2000. The billing flag is set
                        // right after opening, so the answer reaches the billing branches first.
                        confirmBoxOpen("" + "\n" + "\n" +
                            "￥500（税込）にて" + "\n" +
                            "ファストチケット3個を購入します。" + "\n" +
                            "ファストチケットは本編未登場または" + "\n" +
                            "本編進行でまだ獲得できないユニットを" + "\n" +
                            "先行して編成可能にできるチケットです。" + "\n" +
                            "\n" +
                            "ファストチケットセットの購入には" + "\n" +
                            "通信と本当のお金が必要です。" + "\n" +
                            "\n" +
                            "※購入したアイテムは" + "\n" +
                            "　アプリデータを削除すると" + "\n" +
                            "　一緒に消去されますのでご注意ください。" + "\n" +
                            "\n" +
                            "※アイテム購入後に" + "\n" +
                            "　購入前のバックアップをロードすると、" + "\n" +
                            "　プレイデータは購入前の状態に" + "\n" +
                            "　巻き戻ってしまいますので" + "\n" +
                            "　併せてご注意ください。" + "\n" +
                            "\n" +
                            "アイテムセットを購入しますか？", 1000, 2000, true);
                        billingConfirmItem2Flg = true;
                    } else if (tag == 117) {
                        // This opens the scout list in a special ticket mode, with a fixed ticket
                        // id and the first page.
                        pressSound.play();
                        menuOptionClose();
                        firstTicketListFlg = true;
                        listPageScout = 1;
                        targetTicketId = 903;
                        menuNewMemberSelectOpen();
                    } else if (tag == 114) {
                        pressSound.play();
                        menuOptionClose();
                        confirmBoxOpen("" + "\n" + "\n" +
                            "￥500（税込）にて" + "\n" +
                            "下記アイテムセットを購入します。" + "\n" +
                            "・エクストラチケット：5個" + "\n" +
                            "・プラチナチケット：10個" + "\n" +
                            "・極致の霊珠：300個" + "\n" +
                            "\n" +
                            "アイテムセットの購入には" + "\n" +
                            "通信と本当のお金が必要です。" + "\n" +
                            "\n" +
                            "※購入したアイテムは" + "\n" +
                            "　アプリデータを削除すると" + "\n" +
                            "　一緒に消去されますのでご注意ください。" + "\n" +
                            "\n" +
                            "※アイテム購入後に" + "\n" +
                            "　購入前のバックアップをロードすると、" + "\n" +
                            "　プレイデータは購入前の状態に" + "\n" +
                            "　巻き戻ってしまいますので" + "\n" +
                            "　併せてご注意ください。" + "\n" +
                            "\n" +
                            "アイテムセットを購入しますか？", 1000, 2000, true);
                        billingConfirmItem1Flg = true;
                    } else if (tag == 113) {
                        pressSound.play();
                        menuOptionClose();
                        confirmBoxOpen("" + "\n" + "\n" +
                            "￥300（税込）にて" + "\n" +
                            "バナー広告の表示を解除します。" + "\n" +
                            "広告解除には通信と本当のお金が必要です。" + "\n" +
                            "\n" +
                            "※広告解除設定はアプリデータを削除すると" + "\n" +
                            "　一緒に消去されますのでご注意ください。" + "\n" +
                            "\n" +
                            "※広告解除前のバックアップをロードすると" + "\n" +
                            "　プレイデータと一緒に広告解除設定も" + "\n" +
                            "　解除前に巻き戻ってしまいますので" + "\n" +
                            "　併せてご注意ください。" + "\n" +
                            "\n" +
                            "広告表示を解除しますか？", 1000, 2000, true);
                        billingConfirmAdsFlg = true;
                    } else if (tag == 115) {
                        // Tags 115 and 118 leave the scene directly, setting toScene before
                        // destroy().
                        pressSound.play();
                        menuOptionClose();
                        toScene = 11;
                        this.destroy();
                        this.free();
                    } else if (tag == 118) {
                        pressSound.play();
                        menuOptionClose();
                        toScene = 15;
                        this.destroy();
                        this.free();
                    } else if (tag == 105) {
                        pressSound.play();
                        menuOptionClose();
                        getBaseActivity().browserStart("https://play.google.com/store/apps/details?id=com.example.game");
                    } else if (tag == 106) {
                        pressSound.play();
                        menuOptionClose();
                        getBaseActivity().browserStart("http://www.maker.example/dws/index.html");
                    } else if (tag == 107) {
                        pressSound.play();
                        menuOptionClose();
                        getBaseActivity().browserStart("https://twitter.com/example_account");
                    } else if (tag == 108) {
                        pressSound.play();
                        menuOptionClose();
                        getBaseActivity().browserStart("");
                    } else if (tag == 109) {
                        pressSound.play();
                        //　終了確認
                        endConfirmOpen();
                    }
                }else{
                    pageMoveSound.play();
                    menuOptionClose();
                    if(tag==91){
                        listPageOption--;
                        if(listPageOption<1){
                            listPageOption = listPageOptionMax;
                        }
                    }else{
                        listPageOption++;
                        if(listPageOptionMax < listPageOption){
                            listPageOption = 1;
                        }
                    }
                    menuOptionOpen();
                }
                // シナリオ一覧選択----------------------------------
            } else if (menuMode == 55) {
                if (tag != 91 && tag != 92) {
                    if (10000000 < tag && tag < 20000000) {
                        pressSound.play();
                        menuScenarioListClose();
                        targetScenarioPartId = tag - 10000000;
                        if (targetScenarioPartId == 1) {
                            // Scenario part 1 opens the NPC list, and other parts open their
                            // scenario page. Both reset the log page to 1.
                            listPageLog=1;
                            menuNpcListOpen();
                        } else {
                            listPageLog = 1;
                            menuScenarioPartOpen();
                        }
                    }
                }else{
                    pageMoveSound.play();
                    menuScenarioListClose();
                    if(tag==91){
                        listPage--;
                        if (listPage < 1) {
                            listPage = listPageMax;
                        }
                    }else{
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                    }
                    menuScenarioListOpen();
                }
                // シナリオパート選択----------------------------------
            }else if (menuMode == 56) {
                if (tag != 91 && tag != 92) {
                    if (tag == 10000000) {
                        cancellSound.play();
                        menuScenarioPartClose();
                        menuScenarioListOpen();
                    }else if (10000000<tag&&tag<20000000) {
                        // Scenario parts run without a click sound.
                        menuScenarioPartExe(tag - 10000000);
                    }
                }else{
                    pageMoveSound.play();
                    menuScenarioPartClose();
                    if(tag==91){
                        listPageLog--;
                        if (listPageLog < 1) {
                            listPageLog = listPageLogMax;
                        }
                    }else{
                        listPageLog++;
                        if (listPageLogMax < listPageLog) {
                            listPageLog = 1;
                        }
                    }
                    menuScenarioPartOpen();
                }
                // 新クエスト一覧選択----------------------------------
            } else if (menuMode == 59) {
                if (tag != 91 && tag != 92) {
                    if (10000000 < tag && tag < 20000000) {
                        pressSound.play();
                        menuNewQuestSet(tag - 10000000);
                        menuNewQuestClose();
                        menuFieldOpen(true);
                    } else if (tag == 20000000) {
                        cancellSound.play();
                        menuNewQuestClose();
                        menuAreaShortCutOpen();
                    }
                }else{
                    pageMoveSound.play();
                    menuNewQuestClose();
                    if(tag==91){
                        listPage--;
                        if (listPage < 1) {
                            listPage = listPageMax;
                        }
                    }else{
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                    }
                    menuNewQuestOpen();
                }
                // シナリオNPC一覧選択----------------------------------
            } else if (menuMode == 57) {
                if (tag == 10000000) {
                    cancellSound.play();
                    menuNpcListClose();
                    menuScenarioListOpen();
                } else if (tag != 91 && tag != 92) {
                    if (10000000 < tag && tag < 20000000) {
                        pressSound.play();
                        menuNpcListClose();
                        targetScenarioPartId = tag -10000000;
                        // menuMode is set to 58 directly, with no screen switch, so the profile's
                        // back button knows to return to the NPC list.
                        menuMode = 58;
                        menuUnitProfileOpen(targetScenarioPartId);
                    }
                }else{
                    pageMoveSound.play();
                    menuNpcListClose();
                    if(tag==91){
                        listPageLog--;
                        if (listPageLog < 1) {
                            listPageLog = listPageLogMax;
                        }
                    }else{
                        listPageLog++;
                        if (listPageLogMax < listPageLog) {
                            listPageLog = 1;
                        }
                    }
                    menuNpcListOpen();
                }
                // コンフィグモードの動作----------------------------------
            } else if (menuMode == 53) {
                // Config is closed for every tag and reopened by each branch. Tag 108 instead
                // shows the name dialog and leaves config closed.
                menuConfigClose();
                if (tag != 91 && tag != 92) {
                    if (tag == 102) {
                        if (bgmFlg == 0) bgmFlg = 1;
                        else bgmFlg = 0;
                        editor.putInt("bgmFlg", bgmFlg);
                        editor.commit();
                        bgmChange(false);
                        pressSound.play();
                        menuConfigOpen(true);
                    } else if (tag == 103) {
                        if (soundFlg == 0) soundFlg = 1;
                        else soundFlg = 0;
                        editor.putInt("soundFlg", soundFlg);
                        editor.commit();
                        soundChange(false);
                        pressSound.play();
                        menuConfigOpen(true);
                    } else if (tag == 104) {
                        if (effectFlg == 0) effectFlg = 1;
                        else effectFlg = 0;
                        editor.putInt("effectFlg", effectFlg);
                        editor.commit();
                        pressSound.play();
                        menuConfigOpen(true);
                    } else if (tag == 105) {
                        if (battleIllustFlg == 0) battleIllustFlg = 1;
                        else battleIllustFlg = 0;
                        editor.putInt("battleIllustFlg", battleIllustFlg);
                        editor.commit();
                        pressSound.play();
                        menuConfigOpen(true);
                    } else if (tag == 107) {
                        if (dungeonMoveMessageFlg == 0) dungeonMoveMessageFlg = 1;
                        else dungeonMoveMessageFlg = 0;
                        editor.putInt("dungeonMoveMessageFlg", dungeonMoveMessageFlg);
                        editor.commit();
                        pressSound.play();
                        menuConfigOpen(true);
                    } else if (tag == 108) {
                        pressSound.play();
                        menuBottomStop();
                        userNameInputDialogBuilder();
                    } else if (tag == 109) {
                        if (stateIconDisplay == 0) {
                            stateIconDisplay = 1;
                        } else {
                            stateIconDisplay = 0;
                        }
                        editor.putInt("stateIconDisplay", stateIconDisplay);
                        editor.commit();
                        pressSound.play();
                        if (stateIconDisplay == 1) {
                            // The warning's yes tag 2000, with confirmBoxOpenFlg set, routes the
                            // next tap to the generic confirm branch, which reopens config.
                            confirmBoxOpen("" + "\n" +
                                "補助アイコンをＯＮにすると、" + "\n" +
                                "端末によってはアプリ動作が" + "\n" +
                                "重くなることがありますので" + "\n" +
                                "ご注意ください。", 2000, 0, false);
                            confirmBoxOpenFlg = true;
                        } else {
                            menuConfigOpen(true);
                        }

                    } else if (tag == 101) {
                        pressSound.play();
                        // Here difficulty only steps forward, wrapping from 4 to 0.
                        userDifficult++;
                        if (4 < userDifficult) userDifficult = 0;
                        String s = "UPDATE user_t SET user_difficult= " + userDifficult;
                        db.execSQL(s);
                        menuConfigOpen(true);
                    } else if (tag == 110) {
                        if (autoSaveFlg == 0) {
                            autoSaveFlg = 1;
                        } else {
                            autoSaveFlg = 0;
                        }
                        editor.putInt("autoSaveFlg", autoSaveFlg);
                        editor.commit();
                        pressSound.play();
                        if (autoSaveFlg == 1) {
                            confirmBoxOpen("" + "\n" +
                              "戦闘状態オートセーブをＯＮにすると、" + "\n" +
                                "強制終了が発生した時などに" + "\n" +
                                "途中から戦闘を再開できます。" + "\n" +
                                "\n" +
                                "ただしセーブ処理のため、" + "\n" +
                               "動作が若干遅くなります。", 2000, 0, false);
                            confirmBoxOpenFlg = true;
                        } else {
                            menuConfigOpen(true);
                        }
                    } else if (tag == 111 || tag == 112) {
                        // Volume moves in steps of 10 and is clamped to 0..100. BGM changes play
                        // no click sound, and both volume paths reopen config with false.
                        if (tag == 111) {
                            bgmVolume += 10;
                            if (100 < bgmVolume) bgmVolume = 100;
                        } else {
                            bgmVolume -= 10;
                            if (bgmVolume < 0) bgmVolume = 0;
                        }
                        editor.putInt("bgmVolume", bgmVolume);
                        editor.commit();
                        bgmChange(false);
                        menuConfigOpen(false);
                    } else if (tag == 113 || tag == 114) {
                        if (tag == 113) {
                            soundVolume += 10;
                            if (100 < soundVolume) soundVolume = 100;
                        } else {
                            soundVolume -= 10;
                            if (soundVolume < 0) soundVolume = 0;
                        }
                        editor.putInt("soundVolume", soundVolume);
                        editor.commit();
                        soundChange(false);
                        pressSound.play();
                        menuConfigOpen(false);
                    } else if (tag == 115) {
                        pressSound.play();
                        // Any value other than 10 becomes 10, so the setting is always 5 or 10
                        // afterwards.
                        if (eggTradeNum == 10) {
                            eggTradeNum = 5;
                        } else {
                            eggTradeNum = 10;
                        }
                        editor.putInt("eggTradeNum", eggTradeNum);
                        editor.commit();
                        menuConfigOpen(true);
                    } else if (tag == 116) {
                        pressSound.play();
                        if (item0disp == 0) {
                            item0disp = 1;
                        } else {
                            item0disp = 0;
                        }
                        editor.putInt("item0disp", item0disp);
                        editor.commit();
                        menuConfigOpen(true);
                    } else if (tag == 117) {
                        pressSound.play();
                        if (routeDispMode == 0) {
                            routeDispMode = 1;
                        } else {
                            routeDispMode = 0;
                        }
                        editor.putInt("routeDispMode", routeDispMode);
                        editor.commit();
                        menuConfigOpen(true);
                    } else if (tag == 118) {
                        pressSound.play();
                        if (waitButtonPos == 0) {
                            waitButtonPos = 1;
                        } else {
                            waitButtonPos = 0;
                        }
                        editor.putInt("waitButtonPos", waitButtonPos);
                        editor.commit();
                        menuConfigOpen(true);
                    } else if (tag == 119) {
                        pressSound.play();
                        if (battleButtonLeft == 0) {
                            battleButtonLeft = 1;
                        } else {
                            battleButtonLeft = 0;
                        }
                        editor.putInt("battleButtonLeft", battleButtonLeft);
                        editor.commit();
                        menuConfigOpen(true);
                    } else if (tag == 120) {
                        pressSound.play();
                        if (eventPageDisplay == 0) {
                            eventPageDisplay = 1;
                        } else {
                            eventPageDisplay = 0;
                        }
                        editor.putInt("eventPageDisplay", eventPageDisplay);
                        editor.commit();
                        menuConfigOpen(true);
                    }
                }else{
                    pageMoveSound.play();
                    if(tag==91){
                        listPage--;
                        if (listPage < 1) {
                            listPage = listPageMax;
                        }
                    }else{
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                    }
                    menuConfigOpen(true);
                }
                // ヘルプモードの動作----------------------------------
            } else if (menuMode == 52) {
                // Every tap plays the sound. Any tag other than 106 is taken as a help topic with
                // tag - 100 as listHead, so 103 gives topic 3.
                pressSound.play();
                if (tag == 106) {
                    menuHelpClose();
                    confirmBoxOpen("" + "\n" + "\n" +
                        "直近における" + "\n" +
                        "ユニット性能修正内容を表示します。" + "\n" +
                        "なお表示容量が大きめですので、" + "\n" +
                        "閲覧の際はご注意ください。" + "\n" +
                        "\n" +
                        "ブラウザまたはアプリを開いて" + "\n" +
                        "外部ページへ移動しますか？", tag + 10000000, 1000, true);
                    menuHelpLinkOpenFlg = true;
                } else {
                    menuHelpClose();
                    listHead = tag - 100;
                    listPage = 1;
                    menuHelpDetailOpen();
                }
                // データモードの動作----------------------------------
            } else if (menuMode == 54) {
                if (tag == 101) {
                    pressSound.play();
                    menuDataClose();
                    // The box answers with 111 (backup) or 113 (cancel). The load and record boxes
                    // use 112 and 114 with the same cancel tag. These answers come back to this
                    // branch, since menuMode stays 54.
                    confirmBoxOpen("" + "\n" +
                        "データ破損時の復旧や" + "\n" +
                        "端末間データ移行のための" + "\n" +
                        "バックアップデータを生成します。" + "\n" +
                        "\n" +
                        "バックアップは" + "\n" +
                        "外部サーバに保管するため、" + "\n" +
                        "通信が必要となります。" + "\n" +
                        "\n" +
                        "よろしいですか？" + "\n" +
                        "\n" +
                        "※現在のバックアップデータID：" + userCode +
                        "\n" + "※前回バックアップ：" + preBackupDate +
                        "\n" + "　保管期間はバックアップ実施から" +
                        "\n" + "　約１ヶ月です。",
                        111, 113, true);
                } else if (tag == 102) {
                    pressSound.play();
                    menuDataClose();
                    confirmBoxOpen("" + "\n" +
                            "サーバに保管してある" + "\n" +
                            "バックアップデータをロードします。" + "\n" +
                            "データロードには通信が必要です。" + "\n" +
                            "\n" +
                            "よろしいですか？" + "\n" +
                            "\n" +
                            "※現在のバックアップデータID：" + userCode +
                            "\n" + "　保管期間はバックアップ実施から" + "\n" +
                            "　約１ヶ月です。",
                        112, 113, true);
                } else if (tag == 103) {
                    pressSound.play();
                    menuDataClose();
                    if (clearResultLogSendOkFlg) {
                        confirmBoxOpen("" + "\n" +
                            "前回のクエスト戦績を記録します。" + "\n" +
                            "戦績は公式サイト上で公開されます。" + "\n" +
                            "\n" +
                            "記録には通信が必要です。" + "\n" +
                            "よろしいですか？" + "\n" +
                            "\n" +
                            "※クエスト戦績を記録できるのは" + "\n" +
                            "　チャレンジクエストのみとなります。" + "\n" +
                            "\n" +
                            clearResultDataView, 114, 113, true);
                    } else {
                        confirmBoxOpen("" + "\n" +
                            "記録可能な戦績はありません。" + "\n" +
                            "ユーザーコード確認：" + viewCode + "\n" +
                            "\n" + "※バックアップデータIDを" + "\n"
                            + "　発行済みの方のみご利用頂けます。" + "\n" +
                            "\n" + "※クエスト戦績を記録できるのは" + "\n" +
                            "　チャレンジクエストのみとなります。", 99999997, 113, true);
                    }
                } else if (tag == 104) {
                    menuDataClose();
                    getBaseActivity().browserStart("http://www.maker.example/dws/clearLogView.html");
                } else if (tag == 105) {
                    pressSound.play();
                    menuDataClose();
                    passwordChcek(false);
                } else if (tag == 113) {
                    cancellSound.play();
                    confirmBoxClose(true);
                    menuDataOpen();
                } else if (tag == 111) {
                    // Backup and load leave the scene without a sound, with the target scene set
                    // before destroy().
                    toScene = 1;
                    this.destroy();
                    this.free();
                } else if (tag == 112) {
                    toScene = 2;
                    this.destroy();
                    this.free();
                } else if (tag == 114) {
                    pressSound.play();
                    confirmBoxClose(true);
                    clearResultLogSaveExe();
                }
            }
            // アイテムモードの処理
            else if (menuMode == 31) {
                // 20000000 is tested before the open-ended range below, because it also satisfies
                // 10000000 <= tag.
                if (tag == 20000000) {
                    pressSound.play();
                    menuItemClose();
                    menuAllEquipRemoveConfirmOpen();
                } else if (10000000 <= tag) {
                    pressSound.play();
                    listHead = tag - 10000000;
                    listPage = 1;
                    menuItemClose();
                    menuItemListOpen();
                }
                // アイテム一覧表示
            } else if (menuMode == 32) {
                if (tag != 91 && tag != 92) {
                    if (10000000 < tag && tag < 20000000) {
                        pressSound.play();
                        menuItemListClose();
                        menuItemDetailOpen(tag - 10000000);
                    }
                }else{
                    pageMoveSound.play();
                    menuItemListClose();
                    if(tag==91){
                        listPage--;
                        if (listPage < 1) {
                            listPage = listPageMax;
                        }
                    }else{
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                    }
                    menuItemListOpen();
                }
                // ミラー 一覧表示
            } else if (menuMode == 34) {
                if (tag != 91 && tag != 92) {
                    if (10000000 < tag && tag < 20000000) {
                        pressSound.play();
                        menuItemMirrorListClose();
                        menuItemDetailOpen(tag - 10000000);
                    }
                }else{
                    pageMoveSound.play();
                    menuItemMirrorListClose();
                    if(tag==91){
                        listPage--;
                        if (listPage < 1) {
                            listPage = listPageMax;
                        }
                    }else{
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                    }
                    menuItemMirrorListOpen();
                }
                // ショップモード----------------------------------
            } else if (menuMode == 4) {
                if (tag != 91 && tag != 92) {
                    if (tag == 1000) {
                        pressSound.play();
                        menuShopClose();
                        listPage = 1;
                        menuShopBuyOpen();
                    } else if (tag == 1001) {
                        pressSound.play();
                        menuShopClose();
                        listPage = 1;
                        menuShopSaleOpen();
                    } else if (tag == 1004) {
                        pressSound.play();
                        menuShopClose();
                        if (fieldSelect == 0) {
                            menuAreaOpen(true);
                        } else {
                            questSelect = 0;
                            editor.putInt("questSelect", 0);
                            editor.commit();
                            menuFieldOpen(true);
                        }
                    } else if (tag == 1011) {
                        pressSound.play();
                        menuShopClose();
                        listPageSub = 1;
                        targetId = 0;
                        menuUnitWaitReturnOpen();
                    } else if (tag == 1012) {
                        pressSound.play();
                        menuShopClose();
                        listPageSub = 1;
                        targetId = 1;
                        menuUnitWaitReturnOpen();
                    } else if (tag == 1013) {
                        pressSound.play();
                        menuShopClose();
                        listPageSub = 1;
                        targetId = 1;
                        menuItemTradeOpen();
                    } else if (tag == 1014) {
                        pressSound.play();
                        menuShopClose();
                        // When questClearCheck fails, the decompose start step runs instead of the
                        // list. Its answer is handled in the menuDecomposeStartFlg branch.
                        if (questClearCheck(4491120)) {
                            listPageSub = 1;
                            targetId = 1;
                            menuItemDecomposeOpen();
                        } else {
                            menuItemDecomposeStart();
                        }
                    }
                }else{
                    pageMoveSound.play();
                    menuShopClose();
                    if(tag==91){
                        listPage--;
                        if (listPage < 1) {
                            listPage = listPageMax;
                        }
                    }else{
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                    }
                    menuShopOpen();
                }
                // 購入モード リスト表示----------------------------------
            } else if (menuMode == 6) {
                if (tag != 91 && tag != 92) {
                    if (tag == 1000) {
                        cancellSound.play();
                        menuShopBuyClose();
                        menuShopOpen();
                    } else if (tag == 1001) {
                        pressSound.play();
                        menuShopBuyClose();
                        listPageSub = 1;
                        menuUnitEquipListOpen();
                    } else if (10000000 < tag) {
                        pressSound.play();
                        menuShopBuyClose();
                        targetId = tag - 10000000;
                        menuShopBuyConfirmOpen();
                    }
                }else{
                    pageMoveSound.play();
                    menuShopBuyClose();
                    if(tag==91){
                        listPage--;
                        if (listPage < 1) {
                            listPage = listPageMax;
                        }
                    }else{
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                    }
                    menuShopBuyOpen();
                }
                // 売却モード----------------------------------
            } else if (menuMode == 7) {
                if (tag != 91 && tag != 92) {
                    if (tag == 1000) {
                        cancellSound.play();
                        menuShopSaleClose();
                        menuShopOpen();
                    } else if (10000000 < tag && tag < 20000000) {
                        pressSound.play();
                        targetId = tag - 10000000;
                        menuShopSaleClose();
                        itemSaleConfirmOpen();
                    }
                }else{
                    pageMoveSound.play();
                    menuShopSaleClose();
                    if(tag==91){
                        listPage--;
                        if (listPage < 1) {
                            listPage = listPageMax;
                        }
                    }else{
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                    }
                    menuShopSaleOpen();
                }
            }
            // 交換モード----------------------------------
            else if (menuMode == 8) {
                if (tag != 91 && tag != 92) {
                    if (tag == 1000) {
                        cancellSound.play();
                        menuItemTradeClose();
                        menuShopOpen();
                    } else if (tag == 1001) {
                        pressSound.play();
                        menuItemTradeClose();
                        listPageSub = 1;
                        menuUnitEquipListOpen();
                    } else if (tag == 1002) {
                        pressSound.play();
                        menuItemTradeClose();
                        menuShopItemIconOpen();
                    } else if (tag > 10000000) {
                        pressSound.play();
                        menuItemTradeClose();
                        targetId = tag - 10000000;
                        menuItemTradeConfirmOpen();
                    }
                }else{
                    pageMoveSound.play();
                    menuItemTradeClose();
                    if(tag==91){
                        listPage--;
                        if (listPage < 1) {
                            listPage = listPageMax;
                        }
                    }else{
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                    }
                    menuItemTradeOpen();
                }

                // 分解モード----------------------------------
            } else if (menuMode == 33) {
                if (tag != 91 && tag != 92) {
                    if (tag == 1000) {
                        cancellSound.play();
                        menuItemDecomposeClose();
                        menuShopOpen();
                    } else if (tag == 1001) {
                        pressSound.play();
                        menuItemDecomposeClose();
                        listPageSub = 1;
                        menuUnitEquipListOpen();
                    } else if (tag > 10000000) {
                        pressSound.play();
                        menuItemDecomposeClose();
                        targetId = tag - 10000000;
                        menuItemDecomposeConfirmOpen();
                    }
                }else{
                    pageMoveSound.play();
                    menuItemDecomposeClose();
                    if(tag==91){
                        listPage--;
                        if (listPage < 1) {
                            listPage = listPageMax;
                        }
                    }else{
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                    }
                    menuItemDecomposeOpen();
                }
            } // イベントログモードの動作----------------------------------
            else if (menuMode == 9) {
                if (tag != 91 && tag != 92) {
                    if (10000000 < tag && tag < 20000000) {
                        // イベントログ実行
                        pressSound.play();
                        menuEventLogClose();
                        menuFieldOpen(false);
                        questSelect = tag - 10000000;
                        // eventLogExeFlg is raised before the skit opens, and questSelect is set
                        // beforehand from the log entry.
                        eventLogExeFlg = true;
                        menuEventSkitOpen(0);
                    } else if (20000000 < tag && tag < 30000000) {
                        // イベントデモ再生
                        pressSound.play();
                        // The demo number is committed before leaving, and the menus, header and
                        // ads are hidden before the transition to scene 5.
                        DemoSceneNo = tag - 20000000;
                        editor.putInt("DemoSceneNo", DemoSceneNo);
                        editor.commit();
                        menuEventLogClose();
                        menuBottomClose();
                        topHeaderClose();
                        hideAds1();
                        toScene = 5;
                        sceneTransition();
                    }
                }else{
                    pageMoveSound.play();
                    menuEventLogClose();
                    if(tag==91){
                        listPage--;
                        if (listPage < 1) {
                            listPage = listPageMax;
                        }
                    }else{
                        listPage++;
                        if (listPageMax < listPage) {
                            listPage = 1;
                        }
                    }
                    menuEventLogOpen();
                }
                // スカウトモードの動作----------------------------------
            } else if (menuMode == 5) {
                if (tag != 91 && tag != 92) {
                    if (10000000 < tag && tag < 20000000) {
                        pressSound.play();
                        menuNewMemberSelectClose();
                        menuNewMemberSelectConfirmOpen(tag - 10000000, false, targetTicketId);
                    }
                }else{
                    pageMoveSound.play();
                    menuNewMemberSelectClose();
                    if(tag==91){
                        listPageScout--;
                        if (listPageScout < 1) {
                            listPageScout = listPageScoutMax;
                        }
                    }else{
                        listPageScout++;
                        if (listPageScoutMax < listPageScout) {
                            listPageScout = 1;
                        }
                    }
                    menuNewMemberSelectOpen();
                }
            }
        }

    }

}
