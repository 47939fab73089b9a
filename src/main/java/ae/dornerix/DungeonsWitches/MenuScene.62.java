package ae.dornerix.DungeonsWitches;

import android.os.Debug;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	/**
	 * Selects the scene that destroy() builds once teardown ends: 1 backup, 2 restore, 5 demo, 6 a
	 * fresh MenuScene, 11 to 15 the buy and receive scenes, and any other value, including 0,
	 * MainScene.
	 */
	private int toScene; //移動先のシーンの指定

	private SQLiteDatabase db; //ＤＢ

	private BitmapFont bitmapFontS; //ビットマップフォント小
	private StringBuilder tmpStr, setStr;								//生成文字列用ＳＢ
	private Text[] statusText;											//ステータス表記用
	private Text headlineBoxText, infoText1, infoText2, infoText3, infoText4, infoText5, infoText6, infoText7, titleBoxText, endText, moneyText, userApText, preApText;
	/**
	 * Each flag marks that its object was created; destroy() disposes a flagged object only when
	 * its flag is set, since the field may be null otherwise.
	 */
	private boolean
	headlineBoxFlg, titleBoxFlg, informationBoxFlg, statusBoxFlg
	,buttonOkFlg, buttonNgFlg 
	,headerStatusBoxFlg, infoText1Flg, infoText2Flg, infoText3Flg, infoText4Flg, infoText5Flg, infoText6Flg, infoText7Flg
	,buttonEtc1Flg ,buttonEtc2Flg, buttonEtc3Flg, buttonEtc4Flg, buttonEtc5Flg, buttonEtc6Flg, buttonEtc7Flg
	,moneyDispFlg, unitDetailIconFlg, confirmUnitListFlg, tmpSpriteFlg, buttonAttrListFlg, buttonSortListFlg;
	private Sprite headlineBox, statusBox, informationBox, endBox, moneyImg, bgImg, bgImgB, headerStatusBox, unitDetailIcon,tmpSprite, charaImg1, charaImg2, charaImg3, charaFace1, charaFace2, charaFace3, charaImgEffect, attrImg, areaMap, areaMapE1, areaMapE2, questMeassgeBox, eventUnit;
	private Sprite titleBox, unitIllust;
	private ButtonSprite buttonOk, buttonNg, endOk, endNg, buttonEtc1, buttonEtc2, buttonEtc3, buttonEtc4, buttonEtc5, buttonEtc6, buttonEtc7, buttonEtc8, buttonArrowR, buttonArrowL;
	private ArrayList<ButtonSprite> buttonList, equipButtonList, mapButtonList,buttonBottom, buttonAttrList, buttonSortList;
	private Text[] buttonListText;
	private int buttonListMax, backButtonListMax, equipButtonListMax, mapButtonListMax;
	private ArrayList<Sprite> backButtonList, confirmUnitList, shadowList,favoriteList, iconList, statusList;

	private int[] unitSearch, uSt;
	private ArrayList<AnimatedSprite> placeChara;
	private AnimatedSprite leaderUnit1, leaderUnit2, leaderUnit3, leaderUnit4, emotionBalloon;
	private Rectangle userApVar,cartain, cartainBottom;

	private Sound pressSound, cancellSound, StartPressedSound, pageMoveSound, fieldMoveSound, itemUseSound, itemGetSound, unitGrowSound, shopSound, skillSound11, skillFireStorm;//スキル分はとりあえずここに

	private int shadowListMax, favoriteListMax,statusListMax, iconListMax;

	private Music bgmPlay; //BGM

	/**
	 * フォント定義
	 */
	ITexture droidFontTexture1;	//フォント用（白小文字）
	ITexture droidFontTexture2;	//フォント用（黒小文字）
	ITexture droidFontTexture3;	//フォント用（白中文字）
	private Font fontWhite; //フォント白
	private Font fontBlack; //フォント黒
	private Font fontWhiteMiddle; //フォント白中

	/**
	 * Tears the scene down and then switches scenes. A second call would fail because the first
	 * run nulls fields that are then dereferenced again, such as eType.
	 */
	private void destroy() {
		hideAds1();
		try {
			// The work is queued to the engine update thread, so it runs after this method returns
			// and does not race the frame being drawn.
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					logD("MenuScene_destroy_bgm");
					/**
					 * サウンド解除
					 */
					if(bgmPlay != null){
						bgmPlay.release();
						bgmPlay = null;
					}
					tmpStr = null;
					setStr = null;
					// eType is dereferenced without a null check, so it must be non-null here.
					eType.clear();
					eType = null;
					logD("MenuScene_destroy_sound");
					// These sounds are released without a flag check, so every one must have been
					// created before destroy() runs.
					pressSound.release();
					pressSound = null;

					cancellSound.release();
					cancellSound = null;

					StartPressedSound.release();

					StartPressedSound = null;
					
					pageMoveSound.release();
					pageMoveSound = null;
					
					fieldMoveSound.release();
					fieldMoveSound = null;

					itemUseSound.release();
					itemUseSound = null;

					itemGetSound.release();
					itemGetSound = null;

					unitGrowSound.release();
					unitGrowSound = null;

					shopSound.release();
					shopSound = null;

					skillSound11.release();
					skillSound11 = null;

					skillFireStorm.release();
					skillFireStorm = null;

					/**
					 * フォント解除
					 */
					logD("MenuScene_destroy_font");
					droidFontTexture1.unload();
					droidFontTexture1 = null;

					droidFontTexture2.unload();
					droidFontTexture2 = null;

					droidFontTexture3.unload();
					droidFontTexture3 = null;

					// unload() drops the font itself; unloadTextures() also frees the textures the
					// font uses.
					bitmapFontS.unload();
					/**
					 * テクスチャも削除
					 */
					bitmapFontS.unloadTextures();
					bitmapFontS = null;

					fontBlack.unload();
					fontBlack = null;

					fontWhite.unload();
					fontWhite = null;

					fontWhiteMiddle.unload();
					fontWhiteMiddle = null;

					/**
					 * スプライト等解除
					 */
					logD("MenuScene_destroy_object");
					// Only the background is detached before disposal; the other objects are
					// disposed while still attached.
					bgImg.detachSelf();
					bgImg.dispose();
					bgImg = null;

					bgImgB.dispose();
					bgImgB = null;

					if(headerStatusBoxFlg){
						headerStatusBox.dispose();
					}
					headerStatusBox = null;

					userApText.dispose();
					userApText = null;

					preApText.dispose();
					preApText = null;

					if(moneyDispFlg) {
						moneyText.dispose();
						moneyImg.dispose();
					}
					moneyText = null;
					moneyImg = null;

					userApVar.dispose();
					userApVar = null;

					if(tmpSpriteFlg){
						tmpSprite.dispose();
					}
					tmpSprite = null;

					if(buttonOkFlg){
						buttonOk.dispose();
					}
					buttonOk = null;

					if(buttonNgFlg){
						buttonNg.dispose();
					}
					buttonNg = null;

					if(buttonEtc1Flg){
						buttonEtc1.dispose();
					}
					buttonEtc1 = null;

					if(buttonEtc2Flg){
						buttonEtc2.dispose();
					}
					buttonEtc2 = null;

					if(buttonEtc3Flg){
						buttonEtc3.dispose();
					}
					buttonEtc3 = null;

					if(buttonEtc4Flg){
						buttonEtc4.dispose();
					}
					buttonEtc4 = null;

					if(buttonEtc5Flg){
						buttonEtc5.dispose();
					}
					buttonEtc5 = null;

					if(buttonEtc6Flg){
						buttonEtc6.dispose();
					}
					buttonEtc6 = null;

					if(buttonEtc7Flg){
						buttonEtc7.dispose();
					}
					buttonEtc7 = null;
					
					if(buttonEtc8Flg){
						buttonEtc8.dispose();
					}
					buttonEtc8 = null;
					
					if(unitDetailIconFlg){
						unitDetailIcon.dispose();
					}
					unitDetailIcon = null;

					if(unitIllustFlg){
						unitIllust.dispose();
					}
					unitIllust = null;

					if(attrImgFlg){
						attrImg.dispose();
					}
					attrImg = null;

					if(buttonArrowLFlg){
						buttonArrowL.dispose();
					}
					buttonArrowL = null;

					if(buttonArrowRFlg){
						buttonArrowR.dispose();
					}
					buttonArrowR = null;

					if(areaMapFlg){
						areaMap.dispose();
					}
					areaMap = null;

					// One flag covers both areaMapE1 and areaMapE2, so both are created together.
					if(areaMapEFlg){
						areaMapE1.dispose();
					}
					areaMapE1 = null;

					if(areaMapEFlg){
						areaMapE2.dispose();
					}
					areaMapE2 = null;

					if(questMeassgeBoxFlg){
						questMeassgeBox.dispose();
					}
					questMeassgeBox = null;

					// One flag covers all four leader units.
					if(leaderUnitFlg){
						leaderUnit1.dispose();
						leaderUnit2.dispose();
						leaderUnit3.dispose();
						leaderUnit4.dispose();
					}
					leaderUnit1 = null;
					leaderUnit2 = null;
					leaderUnit3 = null;
					leaderUnit4 = null;

					if(eventUnitFlg){
						eventUnit.dispose();
					}
					eventUnit = null;

					if(emotionFlg){
						emotionBalloon.dispose();
					}
					emotionBalloon = null;

					if(informationBoxFlg){
						informationBox.dispose();
					}
					informationBox = null;

					if(infoText1Flg){
						infoText1.dispose();
					}
					infoText1 = null;

					if(infoText2Flg){
						infoText2.dispose();
					}
					infoText2 = null;

					if(infoText3Flg){
						infoText3.dispose();
					}
					infoText3 = null;

					if(infoText4Flg){
						infoText4.dispose();
					}
					infoText4 = null;

					if(infoText5Flg){
						infoText5.dispose();
					}
					infoText5 = null;

					if(infoText6Flg){
						infoText6.dispose();
					}
					infoText6 = null;

					if(infoText7Flg){
						infoText7.dispose();
					}
					infoText7 = null;

					if(statusBoxFlg){
						statusBox.dispose();
					}
					statusBox = null;

					if(headlineBoxFlg){
						headlineBox.dispose();
						headlineBoxText.dispose();
					}
					headlineBox = null;
					headlineBoxText = null;

					if(titleBoxFlg){
						titleBox.dispose();
						titleBoxText.dispose();
					}
					titleBox = null;
					titleBoxText = null;
					
					infoText1 = null;


					logD("MenuScene_destroy_endDisplayFlg");
					// The end box and its text depend on endDisplayFlg, but endNg and endOk below
					// are disposed unconditionally and must always exist.
					if(endDisplayFlg){
						endBox.dispose();
						endText.dispose();
					}

					endBox = null;
					endText = null;

					endNg.dispose();
					endOk.dispose();

					endNg = null;
					endOk = null;

					/**
					 * テキスト解除
					 */
					logD("MenuScene_destroy_Text");
					unitSearch = null;
					uSt = null;

					buttonListText = null;
					statusText = null;

					attrs = null;
					uTypes = null;
					stRank = null;

					// Each loop runs to its own Max counter, not to the list size, so a counter
					// larger than its list throws IndexOutOfBoundsException.
					logD("MenuScene_destroy_arrayObject");
					/**
					 * ボタン等削除
					 */
					for (int i = 0; i < buttonListMax; i++) {
						buttonList.get(i).dispose();
					}
					buttonList.clear();
					buttonList = null;

					for (int i = 0; i < backButtonListMax; i++) {
						backButtonList.get(i).dispose();
					}
					backButtonList.clear();
					backButtonList = null;

					for (int i = 0; i < equipButtonListMax; i++) {
						equipButtonList.get(i).dispose();
					}
					equipButtonList.clear();
					equipButtonList = null;

					for (int i = 0; i < mapButtonListMax; i++) {
						mapButtonList.get(i).dispose();
					}
					mapButtonList.clear();
					mapButtonList = null;

					if(confirmUnitListFlg){
						// When the flag is set, the list must hold at least 6 entries; the sort
						// and attribute lists below need 12 and 8.
						for (int i = 0; i < 6; i++) {
							confirmUnitList.get(i).dispose();
						}
					}
					confirmUnitList.clear();
					confirmUnitList = null;

					for (int i = 0; i < shadowListMax; i++) {
						shadowList.get(i).dispose();
					}
					shadowList.clear();
					shadowList = null;

					for (int i = 0; i < favoriteListMax; i++) {
						favoriteList.get(i).dispose();
					}
					favoriteList.clear();
					favoriteList = null;

					for (int i = 0; i < iconListMax; i++) {
						iconList.get(i).dispose();
					}
					iconList.clear();
					iconList = null;

					for (int i = 0; i < statusListMax; i++) {
						statusList.get(i).dispose();
					}
					statusList.clear();
					statusList = null;

					for(int j = 0; j < placeCharaMaxNo; j ++){
						placeChara.get(j).dispose();
					}
					placeChara.clear();
					placeChara = null;

					charaImg1.dispose();
					charaImg2.dispose();
					charaImg3.dispose();

					charaFace1.dispose();
					charaFace2.dispose();
					charaFace3.dispose();

					charaImg1 = null;
					charaImg2 = null;
					charaImg3 = null;
					charaFace1 = null;
					charaFace2 = null;
					charaFace3 = null;

					if(charaImgEffectFlg){
						charaImgEffect.detachSelf();
						charaImgEffect.dispose();
					}
					charaImgEffect = null;

					// No flag guards this list, so it must always hold at least 5 buttons.
					for(int i = 0; i < 5; i++){
						buttonBottom.get(i).dispose();
					}
					buttonBottom.clear();
					buttonBottom = null;
					
					if(buttonSortListFlg){
						for (int i = 0; i < 12; i++) {
							buttonSortList.get(i).dispose();
						}
					}
					buttonSortList.clear();
					buttonSortList = null;

					if(buttonAttrListFlg){
						for (int i = 0; i < 8; i++) {
							buttonAttrList.get(i).dispose();
						}
					}
					buttonAttrList.clear();
					buttonAttrList = null;

					cartain = null;
					cartainBottom = null;

					/**
					 * シーン解除
					 */
					getBaseActivity().getSoundManager().releasePool();

					// The sound pool was released just above, after each sound was released on its
					// own.
					logD("MenuScene_destroy_db");
					db = null;

					// This runs after every sprite and font is disposed, so nothing still refers
					// to the textures it resets.
					ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();

					// Requests a collection before the next scene loads, so the heap size logged
					// below reflects the teardown.
					System.gc();

					// Bytes divided by 1024 give KB, so 5,242,880 bytes logs as 5120KB.
					logD("MenuScene_destroy:nativeHeap_" + Debug.getNativeHeapAllocatedSize() / 1024 + "KB");

					// The next scene is built only after all resources are released, so its
					// loading does not overlap this scene's assets.
					KeyListenScene nextScene;
					if(toScene == 2){
						nextScene = new DataRestore(getBaseActivity());
					}else if(toScene == 1){
						nextScene = new DataBackup(getBaseActivity());
					}else if(toScene == 5){
						nextScene = new DemoScene(getBaseActivity());
					}else if(toScene == 6){
						nextScene = new MenuScene(getBaseActivity());
					}else if(toScene == 11){
						nextScene = new MenuBuyCheck(getBaseActivity());
					}else if(toScene == 12){
						nextScene = new MenuBuyItem(getBaseActivity());
					}else if(toScene == 13){
						nextScene = new MenuBuyAds(getBaseActivity());
					}else if(toScene == 14){
						nextScene = new MenuBuyFirstTicket(getBaseActivity());
					}else if(toScene == 15){
						nextScene = new MenuItemRecieve(getBaseActivity());
					}else{
						nextScene = new MainScene(getBaseActivity());
					}
					// The scene becomes the engine's current scene first and is then recorded by
					// the activity.
					getBaseActivity().getEngine().setScene(nextScene);
					getBaseActivity().appendScene(nextScene);
				}
			});
		} catch (Exception e) {
			// This catches only failures while queuing the task; exceptions inside run() are
			// thrown on the update thread and never reach here.
			logD("Error:" + e.toString());
		}


	}
}
