package ae.dornerix.DungeonsWitches;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Menu scene that also shows the multi-page help screens. Page text is rebuilt from listHead and
 * listPage every time the help is opened.
 */
public class MenuScene extends KeyListenScene
							implements IOnSceneTouchListener, ButtonSprite.OnClickListener{


	private Font fontWhite;
	private Sprite informationBox;
	private Text infoText1;
	private StringBuilder tmpStr;


	private boolean informationBoxFlg;
	private boolean infoText1Flg;


	/**
	 * True while the help page built by menuHelpDetailOpen is on screen. It is set at the end of
	 * the open and cleared by menuHelpDetailClose.
	 */
	private boolean menuHelpDetailOpenFlg;


	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonOk;


	//ヘルプ用変数
	private int listHead;	//ヘルプ1・2・3・4　（プレイマニュアル　ユニットの説明　その他の情報　ＢＧＭ一覧）
	private int listPage;	//ページ
	private int listPageMax;	//ページ数


	/**
	 * Shows one page of help, picked by listHead (1 to 4) and listPage, and replaces the bottom
	 * menu with the help box and its arrow and close buttons. listPage must already be set by the
	 * caller. Call menuHelpDetailClose before opening another page, because this adds new children
	 * each time without removing the old ones.
	 */
	private void menuHelpDetailOpen(){

			attachChild(informationBox);
			informationBoxFlg = true;


			float menuStrPosX = 40;
			float menuStrPosY = 60;


			// This is the fallback page count when listHead is not 1 to 4. In that case helpText
			// stays empty and only an empty box with arrows is shown.
			listPageMax = 1;


			String helpText = "";
			if(listHead == 1){
				//プレイマニュアル
				listPageMax = 13;
				// listPageMax is set before this header because the header shows it, for example
				// "（3／13）".
				helpText = "■プレイマニュアル（"+listPage+"／"+listPageMax+"）\n\n";

				// If listPage is outside 1 to listPageMax, no branch matches and only the header
				// line is shown.
				if(listPage == 1){
					//目次
					helpText += "▽目次\n\n"
					+"・クエストバトルに挑戦\n"
					+"・クエストバトルとＡＰ\n"
					+"・ＡＰの回復上限\n"
					+"・バトルの流れとＣＴ\n"
					+"・スキルとＳＰ\n"
					+"・属性：弱点と耐性\n"
					+"・属性：相性について\n"
					+"・攻撃射程と標的について\n"
					+"・難易度設定\n"
					+"・チャレンジクエスト\n"
					+"・特殊クエスト：並列戦\n"
					+"・特殊クエスト：総力戦／中隊戦";
				}else if(listPage == 2){
					helpText += "▽クエストバトルに挑戦\n\n"
					+"クエストバトルに挑戦してクリアすると、\n"
					+"新しいクエストが開放される他\n"
					+"アイテムを獲得したり\n"
					+"ユニットが成長したりします。";
				}else if(listPage == 3){
					helpText += "▽クエストバトルとＡＰ\n\n"
					+"クエストバトルへ挑むには\n"
					+"「ＡＰ」が必要です。\n\n"
					+"ＡＰはマップ画面右上の\n"
					+"「Bonus」アイコンをタップすると\n"
					+"１分ごとに1回復。\n\n"
					+"またデイリーボーナスでもらえる\n"
					+"「スタミナポーション」でも\n"
					+"回復できます。\n\n"
					+"なおＡＰはクエストバトルを\n"
					+"クリアした時のみ消費します。\n"
					+"リタイア、全滅時は消費されません。";
				}else if(listPage == 4){
					helpText += "▽ＡＰの回復上限\n\n"
					+"ＡＰは99999999まで\n"
					+"蓄積することができます。\n"
					+"高消費のクエストで\n"
					+"高倍率の特訓を行いたい場合などに\n"
					+"活用してみてください。";
				}else if(listPage == 5){
					helpText += "▽バトルの流れとＣＴ\n\n"
					+"戦闘が始まると\n"
					+"少しずつチャージタイム（ＣＴ）が溜まり、\n"
					+"ＣＴが最大になったユニットから\n"
					+"行動することができます。\n\n"
					+"行動順が来たユニットに\n"
					+"「行動」「待機」等の指示を出していき、\n"
					+"敵ユニットを全滅させれば\n"
					+"クエストクリアとなります。\n";
				}else if(listPage == 6){
					helpText += "▽スキルとＳＰ\n\n"
					+"行動順が来たユニットは\n"
					+"「スキル」を使用できます。\n\n"
					+"ほとんどのスキルは\n"
					+"使用する時に「ＳＰ」を消費します。\n"
					+"ＳＰが足りなくなると\n"
					+"スキルを使えなくなります。\n\n"
					+"ＳＰは一部のスキル効果で回復します。\n"
					+"また「待機」した時も\n"
					+"最大値の10％が回復します。";
				}else if(listPage == 7){
					helpText += "▽属性：弱点と耐性\n\n"
					+"敵味方問わず、ユニットは必ず\n"
					+"「火/水/地/然/光/闇/無」のうち\n"
					+"いずれか１つの属性を持ちます。\n\n"
					+"属性には相性があり、弱点を突けば\n"
					+"与えるダメージが1.5倍になります。\n"
					+"逆に耐性を持つ相手には\n"
					+"ダメージが２／３になります。";
				}else if(listPage == 8){
					helpText += "▽属性：相性について\n\n"
					+"火/水/地/然は４すくみ。\n"
					+"・火は然に強い。\n"
					+"・水は火に強い。\n"
					+"・地は水に強い。\n"
					+"・然は地に強い。\n\n"
					+"光/闇は相克。\n"
					+"お互いがお互いに大ダメージ。";
				}else if(listPage == 9){
					helpText += "▽攻撃射程と標的について\n\n"
					+"各ユニットは使用武具によって\n"
					+"射程距離が違います。\n\n"
					+"短射程のユニットが\n"
					+"単体攻撃または縦列攻撃をする場合、\n"
					+"敵の前衛しか狙えません。\n\n"
					+"長射程の武具は\n"
					+"投擲／魔銃／鞭／長槍／弓の５種類です。\n\n"
					+"敵側も射程が決まっており\n"
					+"短射程エネミーは味方前衛を標的にします。\n"
					+"また基本的にエネミーは右にいる味方\n"
					+"（例：最下段の敵なら最下段の味方）を\n"
					+"優先して狙ってきます。";
				}else if(listPage == 10){
					helpText += "▽難易度設定\n\n"
					+"難易度を変更すると敵の能力が増減します。\n\n"
					+"高難易度でクエストをクリアすると\n"
					+"初クリアボーナスが増加、\n"
					+"かつアイテムドロップ率が上昇します。\n\n"
					+"ただしイージーモードとクリスピーモードは\n"
					+"ノーマルモードと報酬が変わりません。\n\n"
					+"追加分の初クリアボーナスは\n"
					+"再挑戦時でも得られるので、\n"
					+"パーティーを強くしてから\n"
					+"高難度に挑むのも吉です。";
				}else if(listPage == 11){
					helpText += "▽チャレンジクエスト\n\n"
					+"道中に比べて\n"
					+"難易度の高いクエストです。\n\n"
					+"他のクエストと比べて\n"
					+"消費ＡＰとアイテムドロップ率が\n"
					+"高めになっています。";
				}else if(listPage == 12){
					helpText += "▽特殊クエスト：並列戦\n\n"
					+"特殊な制限が設けられた複数の戦闘に\n"
					+"連続して挑むクエストです。\n\n"
					+"ある戦闘で使用したユニットは、\n"
					+"一連のクエストを攻略完了するか\n"
					+"その並列戦クエストへの挑戦を中止するまで\n"
					+"再使用ができなくなります。\n\n"
					+"※最終戦をクリアすると自動的に\n"
					+"　全並列戦への挑戦状況が初期化されます。\n\n"
					+"※並列戦挑戦中はマップ移動、\n"
					+"　データバックアップ及びロード、\n"
					+"　難易度変更ができなくなります。";
				}else if(listPage == 13){
					helpText += "▽特殊クエスト：総力戦／中隊戦\n\n"
					+"パーティーに編成していない味方を\n"
					+"増援として呼ぶことができるクエストです。\n"
					+"総力戦では無制限に、\n"
					+"中隊戦では最大１０体まで\n"
					+"増援ユニットを呼ぶことができます。\n\n"
					+"※当該クエスト挑戦中、味方メニューに\n"
					+"　撤退＆増援ボタンが増えています。\n\n"
					+"※撤退＆増援はいずれかの味方の\n"
					+"　行動順が来ている時にのみ可能です。\n\n"
					+"※一度撤退させたユニットを\n"
					+"　増援で呼び直すことはできません。\n\n"
					+"※戦闘可能ユニットを撤退させる場合、\n"
					+"　増援で呼ばれたユニットには\n"
					+"　ＣＴ５０％のボーナスがつきます。\n"
					+"　また能力強化が引き継がれます。\n\n"
					+"※行動選択中ユニットを入れ替える場合のみ\n"
					+"　増援で呼ばれたユニットには\n"
					+"　ＣＴ１００％のボーナスがつきます。";
				}

			}else if(listHead == 2){
				//ユニットに付いて
				listPageMax = 11;
				// listPageMax is set before the header for the same reason, giving "（n／11）".
				helpText = "■ユニットについて（"+listPage+"／"+listPageMax+"）\n\n";

				if(listPage == 1){
					//目次
					helpText += "▽目次\n\n"
					+"・ユニットの加入\n"
					+"・ユニットの能力\n"
					+"・ユニットのレベルアップ\n"
					+"・Lv最大ユニットの経験値振り分け\n"
					+"・最大レベルの上げ方\n"
					+"・スキルの習得とＧ\n"
					+"・スキルのレベルアップ\n"
					+"・ユニットの装備\n"
					+"・装備制限\n"
					+"・ユニットソートの火力評価/耐久評価";
				}else if(listPage == 2){
					helpText += "▽ユニットの加入\n\n"
					+"特定のクエストをクリアすることで\n"
					+"対応する新ユニットが編成可能になります。\n\n"
					+"一度でも仲間になったユニットは\n"
					+"以降ずっと編成可能のままです。\n\n"
					+"期間限定や条件などはなく、\n"
					+"公開中のクエストをクリアし続ければ\n"
					+"必ず全ユニットが編成可能になります。";
				}else if(listPage == 3){
					helpText += "▽ユニットの能力\n\n"
					+"ＨＰ：ユニットの体力です。\n"
					+"　攻撃されると減少し、\n"
					+"　０になると戦闘不能になります。\n\n"
					+"ＳＰ：スキルを使うと減少します。\n"
					+"　これが足りなくなると、\n"
					+"　スキルが使えなくなります。\n\n"
					+"攻撃：この数値が高いほど、\n"
					+"　攻撃で与えるダメージが増えます。\n\n"
					+"防御：この数値が高いほど、\n"
					+"　攻撃で受けるダメージが減ります。\n\n"
					+"速度：この数値が高いほど、\n"
					+"　ＣＴが溜まりやすくなります。";
				}else if(listPage == 4){
					helpText += "▽ユニットのレベルアップ\n\n"
					+"クエストをクリアすると、\n"
					+"パーティー内のユニットは\n"
					+"経験値を獲得できます。\n\n"
					+"経験値が一定値に達すると、\n"
					+"ユニットはレベルアップして\n"
					+"各能力値が増加します。";
				}else if(listPage == 5){
					helpText += "▽Lv最大ユニットの経験値振り分け\n\n"
					+"クエストをクリアした際に\nLv最大のユニットがいた場合、\n"
					+"そのユニット分の獲得経験値は\n"
					+"他ユニットに振り分けられます。\n\n"
					+"例：６人パーティーで\n"
					+"　Lv最大ユニットが２人いた場合、\n"
					+"　２人分の経験値が振り分けられて、\n"
					+"　他４人の獲得経験値が\n"
					+"　約1.5倍になります。\n\n"
					+"※打ち出の小槌発動中は除きます。";
				}else if(listPage == 6){
					helpText += "▽最大レベルの上げ方\n\n"
					+"レベルの最大値を上げるには、\n"
					+"アイテム「霊珠」が必要になります。\n\n"
					+"また霊珠は複数同時に\n"
					+"消費されることがあります。\n\n"
					+"使用前の確認画面で\n"
					+"「必要数」が表示されますので、\n"
					+"必ずご確認ください。";
				}else if(listPage == 7){
					helpText += "▽スキルの習得とＧ\n\n"
					+"Ｇを消費することで、\n"
					+"ユニットはスキルの獲得ができます。\n\n"
					+"Ｇはクエストクリアボーナスや\n"
					+"ショップでのアイテム売却などで\n"
					+"獲得することができます。";
				}else if(listPage == 8){
					helpText += "▽スキルのレベルアップ\n\n"
					+"スキルは３種の「エッグ」を消費して\n"
					+"レベルを上げることができます。\n\n"
					+"スキルレベルが上がると\n"
					+"スキル威力が強化されます。\n\n"
					+"スキルレベルの最大値は5です。";
				}else if(listPage == 9){
					helpText += "▽ユニットの装備\n\n"
					+"各ユニットは武具/防具/胴衣/装飾の\n"
					+"四種の装備を身に着けることで\n"
					+"能力を増強できます。\n\n"
					+"ユニット詳細画面で三角矢印ボタン\n"
					+"（「武具：なし」など書いてある箇所）\n"
					+"をタップすると、\n"
					+"装備選択画面に移動できます。";
				}else if(listPage == 10){
					helpText += "▽装備制限\n\n"
					+"各ユニットは短剣や杖など\n"
					+"装備できる武具が決まっています。\n\n"
					+"また盾を装備できるのは\n"
					+"「盾装備可能」スキルの所持者のみ。\n\n"
					+"鎧・兜を装備できるのは\n"
					+"「重装備可能」スキルの所持者のみ。\n\n"
					+"重盾を装備できるのは\n"
					+"「重装備可能」「盾装備可能」スキル\n"
					+"両方の所持者のみになります。";
				}else if(listPage == 11){
					helpText += "▽ユニットソートの火力評価/耐久評価\n\n"
					+"対象ユニットの習得スキルを加味した\n"
					+"独自基準によるものとなります。\n\n"
					+"また現時点の性能ではなく、\n"
					+"全スキルを最大まで強化した場合の\n"
					+"ポテンシャルを表した評価です。\n\n"
					+"Ｃ＜Ｂ＜Ａ＜Ｓ＜ＳＳの５段階で、\n"
					+"右に行くほど優秀としています。\n\n"
					+"あくまで目安程度ではありますが、\n"
					+"高火力/高耐久ユニットを探す際の\n"
					+"一助となれば幸いです。";
				}

			}else if(listHead == 3){
				//その他の情報
				listPageMax = 8;
				// listPageMax is set before the header for the same reason, giving "（n／8）".
				helpText = "■その他の情報（"+listPage+"／"+listPageMax+"）\n\n";

				if(listPage == 1){
					//目次
					helpText += "▽目次\n\n"
					+"・敵のスキルとＴＰ\n"
					+"・能力上昇/減少効果について\n"
					+"・スリップダメージ（自動ＨＰ減少）\n"
					+"・アイテムの保護\n"
					+"・特訓モード\n"
					+"・アプリは削除しないで\n"
					+"・クレジット\n";
				}else if(listPage == 2){
					helpText += "▽敵のスキルとＴＰ\n\n"
					+"戦闘では、敵ユニットも\n"
					+"スキルを使用してきます。\n\n"
					+"敵がスキル使用時に消費するのは\n"
					+"「ＳＰ」ではなく「ＴＰ」です。\n\n"
					+"ＴＰは最初は0ですが、\n"
					+"ターン毎に1ずつ回復します。";
				}else if(listPage == 3){
					helpText += "▽能力上昇/減少効果について\n\n"
					+"能力の上昇/減少効果は\n"
					+"クエスト中ずっと効果が続きます。\n\n"
					+"長期戦が予想されるクエストでは、\n"
					+"積極的に活用してみてください。\n\n"
					+"上昇/減少効果を重ね掛けした場合、\n"
					+"上昇は約100％、減少は約50％まで\n"
					+"累積して効果が発揮されます。";
				}else if(listPage == 4){
					helpText += "▽スリップダメージ（自動ＨＰ減少）\n\n"
					+"この弱体効果を受けると、\n"
					+"ＣＴを消費する行動時（待機を含む）に\n"
					+"対象ユニットのＨＰが減少します。\n\n"
					+"また効果量が累積するため\n"
					+"放置するのはとても危険です。\n\n"
					+"ブライトヒールなどの弱体回復スキルで\n"
					+"解除することができます。\n\n"
					+"なおＨＰが１未満にはならないため\n"
					+"ＨＰ減少時特攻ユニットなどにとっては\n"
					+"メリットとなることもあります。";
				}else if(listPage == 5){
					helpText += "▽アイテムの保護\n\n"
					+"アイテムメニューで「保護」すると、\n"
					+"そのアイテムは売却できなくなります。\n\n"
					+"大事な装備やアイテムは\n"
					+"保護しておきましょう。";
				}else if(listPage == 6){
					helpText += "▽特訓モード\n\n"
					+"一度クリアしたクエストでは\n"
					+"特訓モードを利用できます。\n\n"
					+"※特訓モード\n"
					+"ＡＰを一気に消費しますが、\n"
					+"獲得経験値/獲得アイテム量も\n"
					+"消費ＡＰに比例して増加します。\n"
					+"短時間で一気に育成したい時に便利。";
				}else if(listPage == 7){
					helpText += "▽アプリは削除しないで\n\n"
					+"アプリを削除すると、\n"
					+"セーブデータも消えてしまうので\n"
					+"注意してください。";
				}else if(listPage == 8){
					helpText += "▽クレジット\n\n"
					+"・エネミードット製作：黄泉/扇莉etc\n"
					+"　Artist E様\n"
					+"　TwitterID：@artist_e";
				}
			}
			else if(listHead == 4){
				//ＢＧＭ一覧

				listPageMax = 3;


				// listPageMax is set before the header for the same reason, giving "（n／3）".
				helpText = "■ＢＧＭ一覧（"+listPage+"／"+listPageMax+"）\n\n";
				// tmpStr is a shared field that is only cleared here, so without this reset each
				// BGM page would also show the credits of every page opened before it. It must be
				// non-null when listHead is 4.
				tmpStr.setLength(0);

				// Page 1 is a fixed notice. Pages 2 and 3 are built in tmpStr and added to
				// helpText at the end of this branch.
				if(listPage == 1){
					//注意事項
					helpText += "※注意事項\n当アプリにおける各楽曲は、\n容量の都合により音質を落として\n利用させて頂いております。\n\n気になった曲がありましたら、\nぜひ制作主様のサイト等で\n原曲を聞いてみてください。";
				}else if(listPage == 2){

					tmpStr.append("▽タイトル");
					tmpStr.append("\n「アールヴの花祭」\n　Sample Sound/Composer A様");

					tmpStr.append("\n\n▽マイページ");
					tmpStr.append("\n「Pure Soul」\n　Demo Studio B様");

					tmpStr.append("\n\n▽通常戦闘");
					tmpStr.append("\n「ファム・ファタール」\n「ツキカグヤ」「EDEN」\n　Sample Sound/Composer A様");


					tmpStr.append("\n\n▽イベント戦闘");
					tmpStr.append("\n「The Ancient Cry」\n「目覚めるは深遠なる邪悪2013」\n「Crimson Eyes」\n「She Was There」\n「The Song Of The End」\n　Example Audio/Composer C様");
					tmpStr.append("\n「魔導ハミトゥハペヘット」\n　Sample Sound/Composer A様");
					tmpStr.append("\n\n▽ファンファーレ");
					tmpStr.append("\n「栄光の道」\n　Sample Sound/Composer A様");


				}else if(listPage == 3){

					tmpStr.append("▽ダンジョン／イベント");
					tmpStr.append("\n\n「Rain Drop」\n「季節外れのSnow Snow」\n「...Wish」\n　Demo Studio B様");

					tmpStr.append("\n\n「焦熱の魔穴」\n「開かれし封印の扉」\n　Example Audio/Composer C様");

					tmpStr.append("\n\n「memoire's memories」\n　Test Tunes/Composer D様");

				}


				// For page 1 tmpStr is empty here, so this adds nothing.
				helpText += tmpStr.toString();

			}

			// A new Text is built on every open. In AndEngine the Text's character capacity comes
			// from the string it is built with, so a Text made for a short page could not later
			// show a longer one.
			infoText1 = new Text(menuStrPosX, menuStrPosY, fontWhite, helpText, new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
			attachChild(infoText1);
			infoText1Flg = true;



			//ページ切替の矢印
			arrowOpen(91, 780, false, 0);
			arrowOpen(92, 780, true, 0);




			buttonOkOpen("button/close.png", "button/closeP.png",0,780, 1000);		//閉じる

			// This pairs with menuBottomStart in menuHelpDetailClose. Every open must be followed
			// by a close, or the bottom menu stays stopped.
			menuBottomStop();




			// This is the only place the open flag is set, and only after all the children above
			// are attached.
			menuHelpDetailOpenFlg = true;
	}

	/**
	 * Only valid after menuHelpDetailOpen has run. infoText1 and the three buttons are used
	 * without null checks.
	 */
	private void menuHelpDetailClose(){
		informationBox.detachSelf();

		infoText1.detachSelf();



		buttonArrowL.detachSelf();
		// Detaching alone does not stop AndEngine from sending touches to a registered area, so
		// the button is also unregistered. Without this, hidden arrows could still turn pages.
		this.unregisterTouchArea(buttonArrowL);

		buttonArrowR.detachSelf();
		this.unregisterTouchArea(buttonArrowR);


		buttonOk.detachSelf();		//閉じるボタン
		this.unregisterTouchArea(buttonOk);


		// This brings back the bottom menu that menuHelpDetailOpen stopped.
		menuBottomStart();

		// informationBoxFlg and infoText1Flg are not cleared here. Only the open flag is reset.
		menuHelpDetailOpenFlg = false;
	}

}
