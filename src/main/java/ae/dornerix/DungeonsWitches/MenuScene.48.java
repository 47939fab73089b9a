package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Scene for the skill level-up confirmation windows (single step and max) and the database writes
 * for a single step. The unit and skill being shown come from targetUnitId and targetSkillId.
 */
public class MenuScene extends KeyListenScene
	implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	// グローバル変数宣言
	// データベース
	private SQLiteDatabase db;

	// 使用するテキスト
    private Font fontWhite;

    private Text infoText1;

	// インフォメーションボックス(半透明の黒背景ボックス)
	private Sprite informationBox;
	/**
	 * Marks whether informationBox is currently attached.
	 */
	private boolean informationBoxFlg = false;
	private boolean infoText1Flg = false;

	// ボタン
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonEtc1;

	// スキルのデータ保持
    private int targetUnitId;
    /**
     * Ids used in the SQL of every window and in the level-up update.
     */
    private int targetSkillId;

    // 各種属性文字列
    private String[] attrs;

    // パフォーマンス向上用StringBuilder(Strings用)
    private StringBuilder tmpStr;

	// ON/OFFフラグ
    private boolean menuSkillLvupConfirmFlg = false; // スキルレベルアップ確認ウィンドウ
    private boolean menuSkillLvupMaxConfirmFlg = false; // スキルレベル最大化確認ウィンドウ



    /*
     * メニュー画面消去　スキルレベルアップ確認ウィンドウ(上)
     *
     */
    private void menuSkillLvupConfirmOpen() {
    	int needEggNum = 3;
    	int needEggId = 0;
    	String needEggName = "";


    	// メニュー画面停止
    	menuBottomStop();

    	// インフォメーションボックス(半透明の黒背景ボックス)
        attachChild(informationBox);
		informationBoxFlg = true;

		// ユニット属性取得 --- START
		// ユニットの情報を変数に取得
        String sql = "SELECT m.attr FROM unit_m m"
        			+ " WHERE m.unit_id=" + targetUnitId;

   		logD(sql);

        int unitAttr = 0;
        Cursor cursor = null;
        try {
        	cursor = db.rawQuery(sql, null);
            if(cursor.moveToFirst()) {
            	unitAttr = cursor.getInt(0);
            }
            else {
            	// The alert does not stop the method. The window is still built with the default
            	// values.
            	popAlert("データ取得エラー",
            			"menuSkillLvupConfirmOpen\n" +
            			"データ読み込みに失敗しました。\n" +
            			"大変申し訳ありませんが、\nアプリを再起動してください。");
            }
        } finally {
            if(cursor != null) {
            	cursor.close();
            }
		}
		// ユニット属性取得 --- END



		// スキル名取得 -- START
		// スキル名取得のＳＱＬ文
		int skillLv = 0;
        sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv"
				+ " FROM skill_m s"
				+ " LEFT OUTER JOIN unit_skill_t u ON (s.skill_id=u.skill_id AND u.unit_id=" + targetUnitId + ")"
				+ " WHERE s.skill_id=" + targetSkillId;

		logD(sql);

        // スキル名の取得
        cursor = null;
        try {
        	cursor = db.rawQuery(sql, null);
            if(cursor.moveToFirst()) {

            	// スキルパラメータを表す特別な意味のコード
            	int specialCode;
            	String attrStr;
            
            	// スキルのレベル取得
            	skillLv = cursor.getInt(9);

            	// 各属性の文字列（属性が9の場合はユニットの属性）
            	if(cursor.getInt(2) == 9) {
            		// Attribute 9 means the skill takes the unit's own attribute. If the unit
            		// query found no row, unitAttr stays 0.
            		attrStr = attrs[unitAttr];
            	}
            	else {
            		attrStr = attrs[cursor.getInt(2)];
            	}

            	// 内容文字列の作成
            	tmpStr.setLength(0);
            	tmpStr.append("\n[");
            	tmpStr.append(attrStr);
            	tmpStr.append("] ");
            	tmpStr.append(cursor.getString(0));
            	tmpStr.append("\n");

            	// Skill ids of 90000 and above omit the level line here. The max window always
            	// prints it.
            	if(targetSkillId < 90000) tmpStr.append("Lv." + skillLv + "　");

            	// 威力（スキルレベルで補正）
            	int skillAtk = cursor.getInt(3);
            	// The product is computed in int, so the division truncates before Math.floor
            	// runs. For example, atk 100 at Lv.2 gives 100*7/6 = 116, and Lv.1 always gives
            	// the base atk (100*6/6 = 100).
            	int temp = (int)Math.floor(skillAtk * (skillLv + 5) / 6);
            	tmpStr.append("威力：");
            	tmpStr.append(temp);
            	
            	// Skill Parameters --- Start

            	// スキル用特別なパラメータの取得
            	specialCode = cursor.getInt(8);

            	// Skill Par Set
            	skillParDispley(cursor.getInt(1), specialCode);

            	// スキル種別が3でない場合、消費パラメータ表示
            	if(cursor.getInt(1) != 3){

            		// 属性以外のパラメータ ＳＰ
            		tmpStr.append("\n消費SP：");
            		tmpStr.append(cursor.getInt(4));

            		// 属性以外のパラメータ ＣＴ
            		if (cursor.getInt(5) == 0) {
            			// ＣＴが０の場合は、ＣＴ消費なしと表示
            			tmpStr.append("\nＣＴ消費なし");
            		}
            		else if(cursor.getInt(5) == 100) {
            			// ＣＴが１００の場合は、表示なし
            		}
            		// ＣＴを表示
            		else {
            			tmpStr.append("\n消費CT：");
            			tmpStr.append(cursor.getInt(5));
            		}

            		// ディレー値が存在する場合はパラメータを表示
            		if (cursor.getInt(6) != 0){
            			tmpStr.append("\nﾃﾞｨﾚｲ：");
            			tmpStr.append(cursor.getInt(6));
            			tmpStr.append("T");
            		}
            	}

            	// Skill Parameters --- End


            	// スキル説明
            	tmpStr.append("\n");

            	// スキル説明テキスト取得
            	String skillText = cursor.getString(7);

            	// １行の最大文字数
            	final int blankSize = 23;
            	tmpStr.append(brInsert(skillText, blankSize));

            	// Opens the 「 bracket that the egg-name section below closes with 」.
            	tmpStr.append("\n\n「");
            }
            else {
            	popAlert("データ取得エラー",
            		"menuSkillLvupConfirmOpen_1\n" +
            		"データ読み込みに失敗しました。\n" +
            		"大変申し訳ありませんが、\nアプリを再起動してください。");
            }
        } finally {
            if(cursor != null) {
            	cursor.close();
            }
		}
		// スキル名取得 -- END



		// 消費アイテム名取得 -- START
        if(skillLv <= 2) {
        	
        	// スキルレベル2以下　ブロンズエッグ
        	needEggId = 301;
        	needEggName = "ブロンズエッグ";
        }
        else if (skillLv <= 3) {
        	
        	// スキルレベル3　シルバーエッグ
        	needEggId = 302;
        	needEggName = "シルバーエッグ";
        }
        else if (skillLv <= 4) {
        	
        	// スキルレベル4　ゴールドエッグ
        	needEggId = 303;
        	needEggName = "ゴールドエッグ";
        }


		// 所持エッグ数
    	int eggHas = 0;

        // For Lv.5 and above needEggId stays 0, so no query runs and the name stays empty. eggHas
        // stays 0 against needEggNum 1, which shows the locked OK button.
        if(needEggId != 0) {

            sql = "SELECT u.num"
    				+ " FROM user_item_t u"
    				+ " WHERE u.item_id=" + needEggId;

            logD(sql);

            // ユーザーが所持しているアイテム数の取得
            cursor = null;
            try {
            	cursor = db.rawQuery(sql, null);
                if(cursor.moveToFirst()) {

                	// 所持しているアイテム数
                	eggHas = cursor.getInt(0);
                }
            } finally {
                if(cursor != null) {
                	cursor.close();
                }
    		}
        }

        // スキルレベル2の場合は３個、それ以外は１個消費
        tmpStr.append(needEggName);
        tmpStr.append("」を");
        // needEggNum starts at 3 and is lowered to 1 here for every level except Lv.2. The OK
        // button lock compares eggHas against this value.
        if(skillLv == 2) {
        	tmpStr.append("３個");
        }
        else {
        	tmpStr.append("１個");
        	needEggNum = 1;
        }
        tmpStr.append("消費して、");
        tmpStr.append("\n上記スキルをレベルアップします。");
        tmpStr.append("\nレベルアップすると、");
        tmpStr.append("\nスキルの威力が上昇します。");
        tmpStr.append("\n\nよろしいですか？\n\n（");
        tmpStr.append(needEggName);
        tmpStr.append("所持数：");
        tmpStr.append(eggHas);
        tmpStr.append("個）");

        // A new Text is created on each open. The matching close method detaches it.
        attachChild(infoText1 = new Text(50.0f, 50.0f, fontWhite, tmpStr.toString(),
                new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager()));
		infoText1Flg = true;
		// 消費アイテム名取得 -- END





		// 登録
		// OKボタン
		// 消費するアイテム数より所持アイテムが少ない場合はボタンをロック
		if(eggHas < needEggNum) {

			// OKボタン
			this.buttonOkOpen(
					"button/informationYesNg.png", "button/informationYesNg.png",
					0, 550, 99999997);
		}
		else {

	   		// OKボタン
			this.buttonOkOpen(
					"button/informationYes.png", "button/informationYesP.png",
					0, 550, 1001);
		}

		// NGボタン
		this.buttonNgOpen(
				"button/informationNg.png", "button/informationNgP.png",
				0, 650, 1000);

		// レベルMAX ボタン
		this.buttonEtc1Open(
				"button/levelMax.png", "button/levelMaxP.png",
				0, 750, 1002);



		// スキルレベルアップ確認ウィンドウがON
        menuSkillLvupConfirmFlg = true;

    }



    /*
     * メニュー画面消去　スキルレベルアップ確認ウィンドウ(下)
     *
     */
    private void menuSkillLvupConfirmClose() {

    	// インフォメーションボックス(半透明の黒背景ボックス)
    	informationBox.detachSelf();
   		infoText1.detachSelf();

		// ボタン OKボタン
		buttonOk.detachSelf();
		// Detaching alone leaves the button's touch area registered, so it is unregistered as
		// well.
		this.unregisterTouchArea(buttonOk);

		// ボタン NGボタン
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);

		// ボタン レベルMAX ボタン
		buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);

		// スキルレベルアップ確認ウィンドウがOFF
        menuSkillLvupConfirmFlg = false;
    }


    /*
     * 各種機能
     *
     */
    // スキルレベルアップ実行処理
    private void menuSkillLvupExe() {

    	// Stays 0 when the level is 5 or above.
    	int needEggId = 0;


    	// スキルのレベル取得
        String sql = "SELECT u.lv"
        		+ " FROM skill_m s LEFT OUTER JOIN"
        		+ " unit_skill_t u ON (s.skill_id=u.skill_id AND u.unit_id=" + targetUnitId + ")"
        		+ " WHERE s.skill_id=" + targetSkillId;

        logD(sql);

        int skillLv = 0;
        Cursor cursor = null;
        try {
        	cursor = db.rawQuery(sql, null);
            if(cursor.moveToFirst()) {
            	skillLv = cursor.getInt(0);
            }
            else {
            	popAlert("データ取得エラー",
            		"menuSkillLvupExe\n" +
            		"データ読み込みに失敗しました。\n" +
            		"大変申し訳ありませんが、\nアプリを再起動してください。");
            }
        } finally {
            if(cursor != null) {
            	cursor.close();
            }
		}



        // Same level-to-egg tiers as the confirm window: Lv.2 and below use 301, Lv.3 uses 302,
        // Lv.4 uses 303.
        if(skillLv <= 2) {
        	
        	// スキルレベル2以下　ブロンズエッグ
        	needEggId = 301;
        }
        else if (skillLv <= 3) {
        	
        	// スキルレベル3　シルバーエッグ
        	needEggId = 302;
        }
        else if (skillLv <= 4) {
        	
        	// スキルレベル4　ゴールドエッグ
        	needEggId = 303;
        }


		// 所持エッグ数
    	int eggHas = 0;

        // Lv.5 and above keep needEggId 0, so eggHas stays 0 and the update block below never
        // runs.
        if(needEggId != 0) {

            sql = "SELECT u.num"
    				+ " FROM user_item_t u"
    				+ " WHERE u.item_id=" + needEggId;

            logD(sql);

            // ユーザーが所持しているアイテム数の取得
            cursor = null;
            try {
            	cursor = db.rawQuery(sql, null);
                if(cursor.moveToFirst()) {

                	// 所持しているアイテム数
                	eggHas = cursor.getInt(0);
                }
                else {
                	popAlert("データ取得エラー",
                		"menuSkillLvupExe\n" +
                		"データ読み込みに失敗しました。\n" +
                		"大変申し訳ありませんが、\nアプリを再起動してください。");
                }
            } finally {
                if(cursor != null) {
                	cursor.close();
                }
    		}
        }


        // 必要アイテムを所持している場合
        if(1 <= eggHas) {

			// スキルレベルによる消費数の計算
			if(skillLv == 2) {
				// Lv.2 to Lv.3 costs three bronze eggs, every other step costs one, matching the
				// confirm window.
				eggHas -= 3;
			}
			else {
				eggHas -= 1;
			}

			// 全アイテムがなくなった場合は０個とする
			if(eggHas < 0) {
				// Clamps at zero so the stored count is never negative, even when the subtraction
				// removes more than was held.
				eggHas = 0;
			}


			// DB更新
			db.beginTransaction();

			// Both updates share one transaction. setTransactionSuccessful is reached only if both
			// execSQL calls return, otherwise endTransaction rolls back the egg change and the
			// level change together.
			try {
				// アイテム数量変更
				sql = "UPDATE user_item_t SET num=" + eggHas +
						" WHERE item_id=" + needEggId;

				logD(sql);

				db.execSQL(sql);


				// スキルレベルアップ
				sql = "UPDATE unit_skill_t SET lv=" + (skillLv + 1) +
						" WHERE unit_id=" + targetUnitId +
						" AND skill_id=" + targetSkillId + ";";

				logD(sql);

				db.execSQL(sql);

			    // Transaction is Successful
			    db.setTransactionSuccessful();
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}

			// Recalculates the unit after the transaction has ended.
			statusCalculate(targetUnitId);
        }

    }






    /*
     * メニュー画面消去　スキルレベルアップＭＡＸ確認ウィンドウ(上)
     *
     */
    private void menuSkillLvupMaxConfirmOpen() {


    	// メニュー画面停止
    	menuBottomStop();

    	// インフォメーションボックス(半透明の黒背景ボックス)
        attachChild(informationBox);
		informationBoxFlg = true;

		// ユニット属性取得 --- START
		// ユニットの情報を変数に取得
        String sql = "SELECT m.attr FROM unit_m m"
        			+ " WHERE m.unit_id=" + targetUnitId;

   		logD(sql);

        int unitAttr = 0;
        Cursor cursor = null;
        try {
        	cursor = db.rawQuery(sql, null);
            if(cursor.moveToFirst()) {
            	unitAttr = cursor.getInt(0);
            }
            else {
            	popAlert("データ取得エラー",
            			"menuSkillLvupConfirmOpen\n" +
            			"データ読み込みに失敗しました。\n" +
            			"大変申し訳ありませんが、\nアプリを再起動してください。");
            }
        } finally {
            if(cursor != null) {
            	cursor.close();
            }
		}
		// ユニット属性取得 --- END



		// スキル名取得 -- START
		// スキル名取得のＳＱＬ文
		int skillLv = 0;
        sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv"
				+ " FROM skill_m s"
				+ " LEFT OUTER JOIN unit_skill_t u ON (s.skill_id=u.skill_id AND u.unit_id=" + targetUnitId + ")"
				+ " WHERE s.skill_id=" + targetSkillId;

		logD(sql);

        // スキル名の取得
        cursor = null;
        try {
        	cursor = db.rawQuery(sql, null);
            if(cursor.moveToFirst()) {

            	// スキルパラメータを表す特別な意味のコード
            	int specialCode;
            	String attrStr;
            
            	// スキルのレベル取得
            	skillLv = cursor.getInt(9);

            	// 各属性の文字列（属性が9の場合はユニットの属性）
            	if(cursor.getInt(2) == 9) {
            		attrStr = attrs[unitAttr];
            	}
            	else {
            		attrStr = attrs[cursor.getInt(2)];
            	}

            	// 内容文字列の作成
            	tmpStr.setLength(0);
            	tmpStr.append("\n[");
            	tmpStr.append(attrStr);
            	tmpStr.append("] ");
            	tmpStr.append(cursor.getString(0));
            	tmpStr.append("\n");

            	tmpStr.append("Lv." + skillLv + "　");

            	// 威力（スキルレベルで補正）
            	int skillAtk = cursor.getInt(3);
            	int temp = (int)Math.floor(skillAtk * (skillLv + 5) / 6);
            	tmpStr.append("威力：");
            	tmpStr.append(temp);
            	
            	// Skill Parameters --- Start

            	// スキル用特別なパラメータの取得
            	specialCode = cursor.getInt(8);

            	// Skill Par Set
            	skillParDispley(cursor.getInt(1), specialCode);

            	// スキル種別が3でない場合、消費パラメータ表示
            	if(cursor.getInt(1) != 3){

            		// 属性以外のパラメータ ＳＰ
            		tmpStr.append("\n消費SP：");
            		tmpStr.append(cursor.getInt(4));

            		// 属性以外のパラメータ ＣＴ
            		if (cursor.getInt(5) == 0) {
            			// ＣＴが０の場合は、ＣＴ消費なしと表示
            			tmpStr.append("\nＣＴ消費なし");
            		}
            		else if(cursor.getInt(5) == 100) {
            			// ＣＴが１００の場合は、表示なし
            		}
            		// ＣＴを表示
            		else {
            			tmpStr.append("\n消費CT：");
            			tmpStr.append(cursor.getInt(5));
            		}

            		// ディレー値が存在する場合はパラメータを表示
            		if (cursor.getInt(6) != 0){
            			tmpStr.append("\nﾃﾞｨﾚｲ：");
            			tmpStr.append(cursor.getInt(6));
            			tmpStr.append("T");
            		}
            	}

            	// Skill Parameters --- End


            	// スキル説明
            	tmpStr.append("\n");

            	// スキル説明テキスト取得
            	String skillText = cursor.getString(7);

            	// １行の最大文字数
            	final int blankSize = 23;
            	tmpStr.append(brInsert(skillText, blankSize));

            	tmpStr.append("\n\n");
            }
            else {
            	popAlert("データ取得エラー",
            		"menuSkillLvupConfirmOpen_1\n" +
            		"データ読み込みに失敗しました。\n" +
            		"大変申し訳ありませんが、\nアプリを再起動してください。");
            }
        } finally {
            if(cursor != null) {
            	cursor.close();
            }
		}
        // スキル名取得 -- END


		// 所持エッグ数
    	int eggHas_B = 0;
    	int eggHas_S = 0;
    	int eggHas_G = 0;

    	// スキルＭＡＸ化に必要なエッグの数
    	int needEggNumB = 0;	// ブロンズエッグ
    	int needEggNumS = 0;	// シルバーエッグ
    	int needEggNumG = 0;	// ゴールドエッグ

    	// 現在のレベルにより、ＭＡＸ化で消費するアイテム数を計算
        if(skillLv <= 4) {

        	// スキルレベル4 → 5　ゴールドエッグ１個
        	needEggNumG = 1;
        }

        if(skillLv <= 3) {

        	// スキルレベル3 → 4　シルバーエッグ１個
        	needEggNumS = 1;
        }

        if(skillLv <= 2) {

        	// スキルレベル2 → 3　ブロンズエッグ３個
        	needEggNumB = 3;
        }

        // This must come after the Lv.2 check, which sets 3. Lv.1 then becomes 3+1 = 4 bronze, so
        // a full max from Lv.1 costs 4 bronze, 1 silver and 1 gold, and from Lv.4 only 1 gold.
        if(skillLv <= 1) {

        	// スキルレベル1 → 2　ブロンズエッグ１個
        	needEggNumB++;
        }


        // ユーザーが所持しているアイテム数の取得
        // アイテム数取得のＳＱＬ文
        sql = "SELECT u.item_id, u.num"
				+ " FROM user_item_t u"
				+ " WHERE " + 301 + " <= u.item_id AND u.item_id <= " + 303
				+ " ORDER BY u.item_id ASC";

        logD(sql);


        cursor = null;
        try {
        	cursor = db.rawQuery(sql, null);
    		// Rows are matched by item_id rather than by position, so a missing egg row does not
    		// shift the others.
    		while(cursor.moveToNext()) {
    			if(cursor.getInt(0) == 301) {
    				eggHas_B = cursor.getInt(1);
    			}
    			else if(cursor.getInt(0) == 302) {
    				eggHas_S = cursor.getInt(1);
    			}
    			else if(cursor.getInt(0) == 303) {
    				eggHas_G = cursor.getInt(1);
    			}
    		}
        } finally {
            if(cursor != null) {
            	cursor.close();
            }
		}




        // 所持しているアイテム数と、消費によるアイテム数の変化
        // ブロンズエッグ
        tmpStr.append("ブロンズエッグ：");
        tmpStr.append(eggHas_B);
        tmpStr.append("→");
        // Shows the count after consuming. This is negative when the player is short, and the OK
        // button below is then locked.
        tmpStr.append(eggHas_B - needEggNumB);
        tmpStr.append("\n");

		// シルバーエッグ
        tmpStr.append("シルバーエッグ：");
    	tmpStr.append(eggHas_S);
    	tmpStr.append("→");
    	tmpStr.append(eggHas_S - needEggNumS);
    	tmpStr.append("\n");

    	// ゴールドエッグ
    	tmpStr.append("ゴールドエッグ：");
    	tmpStr.append(eggHas_G);
    	tmpStr.append("→");
    	tmpStr.append(eggHas_G - needEggNumG);
    	tmpStr.append("\n");

        tmpStr.append("\nアイテムを消費して、\n上記スキルレベルを最大化します。");
        tmpStr.append("\nレベルアップすると、");
        tmpStr.append("\nスキルの威力が上昇します。");
        tmpStr.append("\n\nよろしいですか？");

        attachChild(infoText1 = new Text(50.0f, 50.0f, fontWhite, tmpStr.toString(),
                new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager()));
		infoText1Flg = true;


		// 消費するアイテム数が所持アイテム数を超えている場合は、OKボタンをロック
		if(eggHas_B < needEggNumB || eggHas_S < needEggNumS || eggHas_G < needEggNumG) {

			// OKボタン
			this.buttonOkOpen(
					"button/informationYesNg.png", "button/informationYesNg.png",
					0, 650, 99999997);

		}
		else {

			// OKボタン
			this.buttonOkOpen(
					"button/informationYes.png", "button/informationYesP.png",
					0, 650, 1001);

		}

		// NGボタン
		this.buttonNgOpen(
				"button/informationNg.png", "button/informationNgP.png",
				0, 750, 1000);


		// スキルレベルアップＭＡＸ確認ウィンドウがON
        menuSkillLvupMaxConfirmFlg = true;

    }



    /*
     * メニュー画面消去　スキルレベルアップＭＡＸ確認ウィンドウ(下)
     *
     */
    private void menuSkillLvupMaxConfirmClose() {

    	// インフォメーションボックス(半透明の黒背景ボックス)
    	informationBox.detachSelf();
   		infoText1.detachSelf();

		// ボタン OKボタン
		buttonOk.detachSelf();
		// The max window never opens the level-max button, so only OK and NG are removed here.
		this.unregisterTouchArea(buttonOk);

		// ボタン NGボタン
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);

		// スキルレベルアップＭＡＸ確認ウィンドウがOFF
        menuSkillLvupMaxConfirmFlg = false;
    }

}
