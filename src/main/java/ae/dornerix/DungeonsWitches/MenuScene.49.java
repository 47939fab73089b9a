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
 * Menu scene part for learning, fully upgrading and deleting a unit's skills. The learn and delete
 * dialogs share informationBox, infoText1 and the OK/NG buttons.
 */
public class MenuScene extends KeyListenScene
									implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	private boolean infoText1Flg;		// information用テキスト使用中falg
	private Text infoText1;				// information用テキスト

	private Sprite informationBox;					// information用テキストボックス
	private boolean informationBoxFlg;			// information用ウィンドウ開きっぱなしスイッチ
	private ButtonSprite buttonOk;				// informationウィンドウのOKボタン
	private ButtonSprite buttonNg;				// informationウィンドウのNGボタン

	private int targetUnitId;
	private int targetSkillId;
	private long userMoney;
	/**
	 * Holds the billions part of the money, as stored in user_t.user_etc_6.
	 */
	private long userEtc6;
	private Font fontWhite;

	private StringBuilder tmpStr;
	private String[] attrs;

	/**
	 * Set true while the learn dialog is open and false when it closes; the delete flag below
	 * works the same way.
	 */
	private boolean menuSkillLearnConfirmFlg;
	private boolean menuSkillDeleteConfirmFlg;

	
	private SQLiteDatabase db;


	/**************************************************************************************
	 * スキルレベルを最大（5）まで強化
	 **************************************************************************************/
	private void menuSkillLvupMaxExe() {

		String tmpQuery;
		Cursor csr=null;
		int tmpLv=0;
		int exeFlg=0;

		int st_need;					// 強化に必要なアイテム301の数
		int mt_need;					// 強化に必要なアイテム302の数
		int mb_need;					// 強化に必要なアイテム303の数

		int st_sub;						// インベントリ内アイテム301のカウント用
		int mt_sub;						// インベントリ内アイテム302のカウント用
		int mb_sub;						// インベントリ内アイテム303のカウント用


		// ターゲットスキルの現在のレベル
		tmpQuery = "SELECT u.lv " +
				"FROM unit_skill_t u " +
				"WHERE u.unit_id="+targetUnitId+" AND u.skill_id="+targetSkillId;

		logD(tmpQuery);
		try{
			csr = db.rawQuery(tmpQuery, null);
			if( csr.moveToFirst() == true ){
				tmpLv = csr.getInt(0);
				
			} else {
				this.popAlert("データ取得エラー","menuSkillLvupExe\n"+
						"データ読み込みに失敗しました。\n"+
						"大変申し訳ありませんが、\n"+
						"アプリを再起動してください。");
				tmpLv = 0;
			}
		} finally {
			if(csr != null) csr.close();
		}

		// 初期値
		st_need = 0;
		mt_need = 0;
		mb_need = 0;
		st_sub = 0;
		mt_sub = 0;
		mb_sub = 0;

		// Items needed to reach 5 depend on the current level. From 1: four of 301 and one each of
		// 302 and 303. From 3: one 302 and one 303. From 4: one 303. At 5 nothing is needed. A
		// failed read leaves 0, which costs the same as level 1.
		if(tmpLv <= 4){mb_need++;}
		if(tmpLv <= 3){mt_need++;}
		if(tmpLv <= 2){st_need+=3;}
		if(tmpLv <= 1){st_need++;}
		
		// 強化に足りているかどうかのチェック、ついでにインベント数をカウントしておく
		tmpQuery = "SELECT u.item_id, u.num " +
				"FROM user_item_t u " +
				"WHERE 301 <= u.item_id AND u.item_id <= 303 "+
				"ORDER BY u.item_id ASC";
		
		logD(tmpQuery);
		try{
			csr = db.rawQuery(tmpQuery, null);
			while(csr.moveToNext()){
				if (csr.getInt(0)==301){st_sub=csr.getInt(1);}
				else if (csr.getInt(0)==302) {mt_sub=csr.getInt(1);}
				else if (csr.getInt(0)==303) {mb_sub=csr.getInt(1);}
			}
			
		} finally {
			if(csr != null) csr.close();
		}
		// Items missing from the inventory keep a count of 0, so any nonzero need for them fails
		// this check.
		if ( st_need <= st_sub &&
			 mt_need <= mt_sub &&
			 mb_need <= mb_sub ){
			exeFlg = 1;
		} else {
			exeFlg = 0;
		}

		if ( exeFlg!=0 ){
			// 消費後の所持数
			st_sub -= st_need;
			mt_sub -= mt_need;
			mb_sub -= mb_need;
		
			//トランザクションの開始
			db.beginTransaction();
			try {
				// Only items actually consumed are rewritten. The absolute counts computed above
				// are written, not decrements.
				if (st_need != 0){
					tmpQuery = "UPDATE user_item_t SET num="+st_sub+" WHERE item_id=301";
					logD(tmpQuery);
					db.execSQL(tmpQuery);
				}
				if (mt_need != 0){
					tmpQuery = "UPDATE user_item_t SET num="+mt_sub+" WHERE item_id=302";
					logD(tmpQuery);
					db.execSQL(tmpQuery);
				}
				if (mb_need != 0){
					tmpQuery = "UPDATE user_item_t SET num="+mb_sub+" WHERE item_id=303";
					logD(tmpQuery);
					db.execSQL(tmpQuery);
				}
		
				// This runs even when nothing was consumed, for example when the level is already
				// 5.
				tmpQuery = "UPDATE unit_skill_t SET lv=5 WHERE unit_id="+targetUnitId+" AND skill_id="+targetSkillId+";";
				logD(tmpQuery);
				db.execSQL(tmpQuery);

				//トランザクションのコミット
				db.setTransactionSuccessful();
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
			// Stats are recomputed only when the upgrade was applied.
			statusCalculate(targetUnitId);
		}
	}

	/**************************************************************************************
	 * スキル習得の最終確認
	 **************************************************************************************/
	private void menuSkillLearnConfirmOpen() {

		// Bottom menu is stopped before the dialog is attached over it.
		menuBottomStop();
		int skillId=targetSkillId;


		this.attachChild(informationBox);
		informationBoxFlg=true;

		String tmpQuery;
		Cursor csr=null;

		int tmpUnitAttr=0;
		int tmpSkillAttr=0;

		int skillAtk=0;
		int skillCost=0;
		int skillCode=0;

		// キャラの属性
		tmpQuery = "SELECT m.attr FROM unit_m m WHERE m.unit_id="+targetUnitId;
		logD(tmpQuery);
		try{
			csr = db.rawQuery(tmpQuery, null);
			if( csr.moveToFirst() == true ){
				tmpUnitAttr = csr.getInt(0);
			} else {
				this.popAlert("データ取得エラー","menuSkillLearnConfirmOpen\n"+
						"データ読み込みに失敗しました。\n"+
						"大変申し訳ありませんが、\n"+
						"アプリを再起動してください。");
			}
		} finally {
			if(csr != null) csr.close();
		}

		// スキルの基本データ
		tmpQuery =	"SELECT s.name, s.cost, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code " +
					"FROM skill_m s " +
					"WHERE s.skill_id="+skillId;

		logD(tmpQuery);
		try{
			csr = db.rawQuery(tmpQuery, null);
			if( csr.moveToFirst() == true ){
				skillCost=csr.getInt(1);
				skillAtk=csr.getInt(4);
				skillCode=csr.getInt(9);
				
				if (csr.getInt(3)==9){				// 属性9の場合
					tmpSkillAttr=tmpUnitAttr;		// キャラの属性になる
				} else {
					tmpSkillAttr=csr.getInt(3);		// それ以外はスキル固有の属性
				}

				tmpStr.setLength(0);
				tmpStr.append("\n[");
				tmpStr.append(attrs[tmpSkillAttr]);					// 属性
				tmpStr.append("] ");
				tmpStr.append(csr.getString(0));					// スキル名
				tmpStr.append("\n");

				tmpStr.append("威力：");
				tmpStr.append(skillAtk);							// 威力

				// スキル種別ごとのパラメータ表示
				skillParDispley(csr.getInt(2),skillCode);

				// Type 3 skills show no SP, CT or delay lines.
				if (csr.getInt(2)!=3){
					tmpStr.append("\n消費SP：");
					tmpStr.append(csr.getInt(5));					// 消費SP

					// CT 0 shows a "no CT" line, CT 100 shows nothing, and any other value is
					// shown as a number.
					if (csr.getInt(6)==0) {							// CT
						tmpStr.append("\nＣＴ消費なし");
					} else if (csr.getInt(6)!=100) {
						tmpStr.append("\n消費CT：");
						tmpStr.append(csr.getInt(6));
					}

					if (csr.getInt(7)!=0) {							// 遅延
						tmpStr.append("\nﾃﾞｨﾚｲ：");
						tmpStr.append(csr.getInt(7));
						tmpStr.append("T");
					}
				}

				tmpStr.append("\n");
				tmpStr.append(brInsert(csr.getString(8),23));		// スキル説明文
				tmpStr.append("\n\n\n");

				// %,d groups digits, e.g. 12500 becomes "12,500".
				tmpStr.append(String.format("%,d", skillCost));		// スキル金額
				tmpStr.append("Ｇを消費して、\n上記スキルを習得します。\n\n\nよろしいですか？");

				infoText1 = new Text(50, 50, this.fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
				this.attachChild(infoText1);
				infoText1Flg = true;

				if ( skillCost<=userMoney ){
					// The OK button id carries the skill id offset by 10000000. When money is
					// short, the disabled image and id 99999997 are used instead.
					buttonOkOpen("button/informationYes.png","button/informationYesP.png",0,650,skillId+10000000);
				} else {
					buttonOkOpen("button/informationYesNg.png","button/informationYesNg.png",0,650,99999997);
				}
				buttonNgOpen("button/informationNg.png","button/informationNgP.png",0,750,1000);
				
			} else {
				this.popAlert("データ取得エラー", "menuSkillLearnConfirmOpen\n" +
						"データ読み込みに失敗しました。\n" +
						"大変申し訳ありませんが、\n" +
						"アプリを再起動してください。");
			}
		} finally {
			if(csr != null) csr.close();
		}

		this.moneyTextReflesh();

		menuSkillLearnConfirmFlg=true;
	}


	/**************************************************************************************
	 * スキル習得
	 * @param int skillId					習得スキルID
	 **************************************************************************************/
	private void menuSkillLearnExe( int skillId ) {	
		
		String tmpQuery;
		Cursor csr=null;

		int skillCost;
		int lockFlg;
		int sort=-1;

		// 習得金額の取得
		skillCost= getLeanSkillMoney(skillId);

		// 特定スキルはロック値5、それ以外は1
		if ( skillId==10025	||
			 skillId==10487	||
			 skillId==10535	||
			 skillId==10546	||
			 skillId==10666	) {
			lockFlg=5;
		} else {
			lockFlg=1;
		}

		// 最大ソート値の取得
		tmpQuery =	"SELECT u.sort " +
				"FROM unit_skill_t u " +
				"WHERE u.unit_id="+targetUnitId+" "+
				"ORDER BY u.sort DESC";
		logD(tmpQuery);
		try{
			csr = db.rawQuery(tmpQuery, null);

			// Sort is one past the unit's highest sort. If the unit has no skill rows, sort stays
			// -1 and the block below is skipped, so nothing is charged or inserted.
			if( csr.moveToFirst() == true ){
				sort=csr.getInt(0)+1;
			}
		} finally {
			if(csr != null) csr.close();
		}

		// ソートの準備が出来ればデータベースに投げる
		if ( sort>=0 ){
			userMoney = userMoney - skillCost;
			// Balance is clamped at 0 when the cost exceeds it.
			if ( userMoney<0 ){userMoney=0;}	// とりあえず0未満にはしない・・・

			//トランザクションの開始
			db.beginTransaction();
			try {
				// 10億未満はuser_money、10億単位はuser_etc_6に保存
				long moneyLow = userMoney%1000000000L;
				// Integer division already drops the remainder, so this is the count of whole
				// billions.
				userEtc6 = Math.round( (userMoney-moneyLow)/1000000000L );

				tmpQuery =	"UPDATE user_t "+
							"SET user_money="+moneyLow+", "+
							"user_etc_6="+userEtc6;
				logD(tmpQuery);
				db.execSQL(tmpQuery);

				tmpQuery =	"INSERT INTO unit_skill_t "+
							"VALUES ("+targetUnitId+", "+skillId+", "+lockFlg+", "+sort+");";
				logD(tmpQuery);
				db.execSQL(tmpQuery);
				
				//トランザクションのコミット
				db.setTransactionSuccessful();
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
			moneyTextReflesh();

			// Recomputes stats and the skill list after the new row is inserted.
			statusCalculate( targetUnitId );
			unitSkillSearchUpdate(targetUnitId);

			targetSkillId=0;
		}
	}

	/**************************************************************************************
	 * 該当スキル習得金の取得
	 * @param int skillId					習得スキルID
	 **************************************************************************************/
	private int getLeanSkillMoney( final int skillId ) {	

		String tmpQuery;
		Cursor csr=null;

		int skillCost=0;

		// 習得金額の確認
		tmpQuery =	"SELECT s.cost " +
				"FROM skill_m s " +
				"WHERE s.skill_id="+skillId;
		logD(tmpQuery);
		try{
			csr = db.rawQuery(tmpQuery, null);

			if( csr.moveToFirst() == true ){
				skillCost=csr.getInt(0);
			}
		} finally {
			if(csr != null) csr.close();
		}
		return skillCost;
	}


	/**************************************************************************************
	 * スキル習得確認ウィンドウを閉じる
	 **************************************************************************************/
	private void menuSkillLearnConfirmClose() {
		// Detaches the views attached by the open method and removes the OK/NG touch areas so
		// hidden buttons no longer react.
		informationBox.detachSelf();

		infoText1.detachSelf();

		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);

		menuSkillLearnConfirmFlg=false;
	}

	/**************************************************************************************
	 * スキル削除の最終確認
	 **************************************************************************************/
	private void menuSkillDeleteConfirmOpen() {

		menuBottomStop();
		this.attachChild(informationBox);
		informationBoxFlg=true;

		String tmpQuery;
		Cursor csr=null;

		int tmpLv=0;
		int skillAtk=0;
		int skillCode=0;

		// スキルの基本データ
		tmpQuery =	"SELECT s.name, s.cost, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv " +
					"FROM skill_m s " +
					"LEFT OUTER JOIN unit_skill_t u ON (s.skill_id=u.skill_id AND u.unit_id="+targetUnitId+") "+
					"WHERE s.skill_id="+targetSkillId;

		logD(tmpQuery);
		try{
			csr = db.rawQuery(tmpQuery, null);
			if( csr.moveToFirst() == true ){
				skillAtk=csr.getInt(4);
				skillCode=csr.getInt(9);
				tmpLv=csr.getInt(10);
				// Displayed power scales with level as atk*(lv+5)/6 in integer math. For example,
				// atk 100 at level 3 gives 800/6 = 133, and at level 5 gives 166.
				tmpLv = (int)Math.floor( skillAtk * (tmpLv+5) / 6 );

				tmpStr.setLength(0);
				tmpStr.append("\n[");
				// スキル属性
				tmpStr.append(attrs[csr.getInt(3)]);
				tmpStr.append("] ");
				// スキル名
				tmpStr.append(csr.getString(0));
				tmpStr.append("\n");

				tmpStr.append("威力：");
				tmpStr.append(tmpLv);

				// スキル種別ごとのパラメータ表示
				skillParDispley(csr.getInt(2),skillCode);

				if (csr.getInt(2)!=3){
					tmpStr.append("\n消費SP：");
					tmpStr.append(csr.getInt(5));					// 消費SP

					if (csr.getInt(6)==0) {							// CT
						tmpStr.append("\nＣＴ消費なし");
					} else if (csr.getInt(6)!=100) {
						tmpStr.append("\n消費CT：");
						tmpStr.append(csr.getInt(6));
					}

					if (csr.getInt(7)!=0) {							// 遅延
						tmpStr.append("\nﾃﾞｨﾚｲ：");
						tmpStr.append(csr.getInt(7));
						tmpStr.append("T");
					}
				}

				tmpStr.append("\n");
				tmpStr.append(brInsert(csr.getString(8),23));		// スキル説明文

				tmpStr.append("\n\n「");

			} else {
				this.popAlert("データ取得エラー", "menuSkillDeleteConfirmOpen\n" +
						"データ読み込みに失敗しました。\n" +
						"大変申し訳ありませんが、\n" +
						"アプリを再起動してください。");
			}
		} finally {
			if(csr != null) csr.close();
		}

		// Item 409 is the one consumed by a deletion; its count is shown and decides which OK
		// button appears.
		int itemNum=this.getItemNum(409);

		tmpStr.append("初心の書");
		tmpStr.append("」（所持：");
		tmpStr.append(itemNum);
		tmpStr.append("個）を消費して\n上記スキルを削除します。\n\n");
		tmpStr.append("習得および強化に用いたアイテムなどは\n全て払い戻されます。\n\n");
		tmpStr.append("よろしいですか？");


		infoText1 = new Text(50, 50, this.fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		infoText1Flg = true;

		// With no item 409 held, the OK button gets the disabled image and id 99999997; otherwise
		// id 1001.
		if ( itemNum<=0 ){
			buttonOkOpen("button/informationYesNg.png","button/informationYesNg.png",0,650,99999997);
		} else {
			buttonOkOpen("button/informationYes.png","button/informationYesP.png",0,650,1001);
		}
		buttonNgOpen("button/informationNg.png","button/informationNgP.png",0,750,1000);

		menuSkillDeleteConfirmFlg=true;	
	}


	/**************************************************************************************
	 * スキル削除確認ウィンドウを閉じる
	 **************************************************************************************/
	private void menuSkillDeleteConfirmClose() {
		informationBox.detachSelf();

		infoText1.detachSelf();

		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);

		menuSkillDeleteConfirmFlg=false;
	}


	/**************************************************************************************
	 * スキル削除
	 * @param boolean useBackFlg			初心の書を使う場合はtrue
	 * @param boolean backFlg				スキルを削除する場合はtrue
	 * @param boolean payBackFlg			習得金の払い戻しをする場合はtrue
	 **************************************************************************************/
	private void menuSkillDeleteExe( boolean useBackFlg, boolean backFlg, boolean payBackFlg ) {

		// 下ボタンを止めておく
		menuBottomStop();

		String tmpQuery;
		Cursor csr=null;
		Cursor base=null;

		int itemNum=this.getItemNum(409);

		int payMoney=0;
		int tmpLv=0;

		int st_back=0;
		int mt_back=0;
		int mb_back=0;
		int skillback_back=0;

		// 払い戻し金の準備
		if ( payBackFlg==true ){
			// Even skill ids above 30000 refund the cost stored under the odd id just below them,
			// e.g. 30002 uses the cost of 30001.
			if(targetSkillId%2==0 && 30000<targetSkillId){	// 偶数スキルIDなら奇数スキルIDの値を参照する
				tmpQuery = "SELECT m.cost " +
					"FROM skill_m m " +
					"WHERE m.skill_id="+(targetSkillId-1);
			} else {
				tmpQuery = "SELECT m.cost " +
					"FROM skill_m m " +
					"WHERE m.skill_id="+targetSkillId;
			}

			try{
				base = db.rawQuery(tmpQuery, null);
				if( base.moveToFirst() == true ){
					payMoney = base.getInt(0);
				}
			} finally {
				if(base != null) base.close();
			}
		}

		// 該当スキルの現在のレベルの取得
		tmpQuery =	"SELECT u.lv " +
				"FROM unit_skill_t u " +
				"WHERE u.unit_id="+targetUnitId+" AND u.skill_id="+targetSkillId;
		try{
			csr = db.rawQuery(tmpQuery, null);
			if( csr.moveToFirst() == true ){
				tmpLv=csr.getInt(0);
			}
		} finally {
			if(csr != null) csr.close();
		}

		// アイテム返却
		if ( 5<=tmpLv ){ mb_back++; }
		if ( 4<=tmpLv ){ mt_back++; }
		if ( 3<=tmpLv ){ st_back+=3; }
		if ( 2<=tmpLv ){ st_back++; }

		// Even skill ids above 30000 also return four 301, one 302, one 303 and one 401 on top of
		// the level refund.
		if(targetSkillId%2==0 && 30000<targetSkillId){
			st_back+=4;mt_back+=1;mb_back+=1;skillback_back+=1;
		}

		// データベースへの反映
		if ( (useBackFlg==false || itemNum!=0) && tmpLv!=0 ){
			//トランザクションの開始
			db.beginTransaction();
			try {
				if (st_back != 0){
					tmpQuery = itemSendSql(301, st_back);
					db.execSQL(tmpQuery);
				}
				if (mt_back != 0){
					tmpQuery = itemSendSql(302, mt_back);
					db.execSQL(tmpQuery);
				}
				if (mb_back != 0){
					tmpQuery = itemSendSql(303, mb_back);
					db.execSQL(tmpQuery);
				}
				if (skillback_back != 0){
					tmpQuery = itemSendSql(401, skillback_back);
					db.execSQL(tmpQuery);
				}
				if ( payMoney!=0 ){
					userMoney += payMoney;
					// 10億未満はuser_money、10億単位はuser_etc_6に保存
					long moneyLow = userMoney%1000000000L;
					// Same split as when learning: the remainder below one billion goes to
					// user_money and the billions go to user_etc_6.
					userEtc6 = Math.round( (userMoney-moneyLow)/1000000000L );

					tmpQuery =	"UPDATE user_t "+
								"SET user_money="+moneyLow+", "+
								"user_etc_6="+userEtc6;
					logD(tmpQuery);
					db.execSQL(tmpQuery);
				}
				if ( useBackFlg==true ){
					// Consumes one item 409. The count written is the one read at the start of
					// this method, minus one.
					itemNum -= 1;
					tmpQuery = "UPDATE user_item_t SET num="+itemNum+" WHERE item_id=409";
					logD(tmpQuery);
					db.execSQL(tmpQuery);
				}
				if ( backFlg==true ){
					tmpQuery =	"DELETE FROM unit_skill_t "+
								"WHERE unit_id="+targetUnitId+" AND skill_id="+targetSkillId;
							logD(tmpQuery);
							db.execSQL(tmpQuery);
				}

				//トランザクションのコミット
				db.setTransactionSuccessful();
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
		}
		moneyTextReflesh();
		statusCalculate(targetUnitId);
		unitSkillSearchUpdate(targetUnitId);
	}	
}
