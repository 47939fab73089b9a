package ae.dornerix.DungeonsWitches;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Holds the fixed seed rows for the event_field_m table. Only the bulk insert below does any work;
 * onCreate creates no schema, so event_field_m must already exist before the seed method is
 * called.
 */
public class DataSetQuestBattle extends SQLiteOpenHelper{

	/**
	 * Fills event_field_m with its fixed rows inside one transaction, so either every row is
	 * written or none is. Each row is (event id, order within that event, payload). The payload is
	 * either display text or an item token of the form item_<number>_<number>. Preconditions:
	 * sqlite is open for writing, and event_field_m exists with exactly these three columns in
	 * this order. A second call inserts the same rows again. Whether that adds duplicates or
	 * fails, and so rolls back the whole batch, depends on the table's constraints.
	 */
	public void masterInitializeQuestEventField(SQLiteDatabase sqlite) {
		// Opened before the try so that the finally block always has a transaction to end. If the
		// caller is already inside a transaction, this one nests within it. Ending it without the
		// success mark then makes the outer transaction roll back as well.
		sqlite.beginTransaction();
		try {
			// event_field_m の初期データ（イベントID、順番、表示文またはアイテム指定）
			sqlite.execSQL("INSERT INTO event_field_m VALUES (1000001, 1, \"※次回クエスト実装版は\n　6月26日頃に公開予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3400105, 1, \"出てくる魔物が魔物だけあって\n産まれる素材も相応らしい…\")");
			// One event id can carry several rows, told apart by the order column. Here order 1 is
			// the text and order 2 is the item token for the same id.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3400105, 2, \"item_3005_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3400107, 1, \"アダマンタイト並みの希少金属が\nあちこちで産まれている…！\")");
			// The same item token can appear under different ids. Each row is independent, so
			// editing one leaves the others as they are.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3400107, 2, \"item_3005_1\")");
			// The full-width space at the start of each continuation line indents it under the
			// text that follows the ※ mark. Keep it when editing these notes, or the lines lose
			// that alignment.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3402504, 1, \"※ブラックマーケットの商品は\n　買値と同額で売却できません。\n　ご利用は計画的に。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404503, 1, \"鉄の柵に囲まれた行き止まりで\n数匹の魔物に遭遇した！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404505, 1, \"柵が道を塞いでいて通れそうにない。\n先に他の場所を捜索しよう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404506, 1, \"通路だけでなく水路からも\n次々と魔物が飛び出してくる…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404507, 1, \"行き止まりで宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404507, 2, \"item_3001_6\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404509, 1, \"こちらからは奥へ行けないようだ。\n別の道を…と思っていたら！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404510, 1, \"大きく回り込んだ先の道で\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404510, 2, \"item_1013_28\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404833, 1, \"高台の上に宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404833, 2, \"item_3006_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404863, 1, \"宿代わりだったであろう場所に\n死霊種の魔物が屯している…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404868, 1, \"相当に厄介な魔物がいたけど\n大量の金品も獲得できた！\")");
			// Item tokens are stored as plain text. Nothing here checks the numbers inside them,
			// so a mistyped token is saved exactly as written and the batch still succeeds.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404868, 2, \"item_0_50000000\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404873, 1, \"最奥の宝箱を慎重に開錠した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404873, 2, \"item_3008_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412102, 1, \"まだ入り口付近なのに\n溢れるように魔物が襲ってきた！\")");
			// An item token can also stand alone at order 1 with no text row before it. Order 1 is
			// therefore not always display text.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412104, 1, \"item_8_7\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412105, 1, \"item_1013_25\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412106, 1, \"あちこちの岩陰から\n次々と爬虫種が飛び出してくる…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412202, 1, \"河底から巨大な爬虫種の魔物が\nぞろぞろと這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412203, 1, \"item_3001_7\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412204, 1, \"item_1008_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412209, 1, \"item_3006_1\")");
			

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3414102, 1, \"元はこんな物なかったらしい。\n台座型の宝箱？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3414102, 2, \"item_3007_5\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3414203, 1, \"大穴の間の道を慎重に進む…\nフィズが泣きそうになってる。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3414304, 1, \"かなり凄そうな素材を見つけた。\n後でユノに見せてみよう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3414304, 2, \"item_3103_1\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415102, 1, \"少数の魔物がウロウロしている。\n確かにちょっと慌ただしいかも？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415104, 1, \"祭壇らしき台座の外周を\nぐるぐると登っていく…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415105, 1, \"大きな魔石の近くに\n魔物がたむろしていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415107, 1, \"奥の方から潮風が吹いている。\nどうやら海付近に出たらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415108, 1, \"上の方が何か\n騒がしいような気がする。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415210, 1, \"討伐完了！\n報酬アイテムを獲得した！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415210, 2, \"item_2012_36\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415111, 1, \"森の中へ入った脇道に\n宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415111, 2, \"item_3005_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415202, 1, \"海の水は綺麗で透き通っている。\n中の魔物の姿もしっかり見える…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415205, 1, \"珍しい色の珊瑚を見つけた。\nかなりの希少品らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415205, 2, \"item_2012_18\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415206, 1, \"崩落箇所で希少鉱石を見つけた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415206, 2, \"item_3006_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417204, 1, \"上層への階段を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417207, 1, \"ここから地下にいけそうだ。\n魔素が濃くなっている気もする。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417302, 1, \"地上より数は少なそうだが\n上層にも魔物が巣食っている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417303, 1, \"希少そうな魔晶を見つけた。\nとても強い魔力を感じる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417303, 2, \"item_3105_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417305, 1, \"通路脇の小部屋で\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417305, 2, \"item_1008_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417306, 1, \"崩落の危険を冒してまで\n上へ登る必要もないだろう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3418102, 1, \"高低差の激しい坂道を\n少しずつ登っていく。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3418202, 1, \"上層に着いた辺りで\n別パーティーを見かけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3418203, 1, \"壁際の地面が大きく抉れている。\n落ちたら一溜りもなさそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3418205, 1, \"不安定そうな岩場の横に\n大型の魔獣種が屯していた！\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419102, 1, \"どこも翼竜だらけだ…\nうまく各個撃破していこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419105, 1, \"溶岩流の上を渡った先で\n大きい宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419105, 2, \"item_1005_109\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419110, 1, \"ユノ曰く幻想級の魔石らしい。\n大事に取っておこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419110, 2, \"item_3108_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419202, 1, \"洞窟に入ってすぐ見知った顔と\nたまに見る顔に会った。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419203, 1, \"溶岩エリアに足を踏み入れると\n高レベルの魔物が押し寄せてきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419205, 1, \"魔物の群れの奥に\n特別そうな宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419205, 2, \"item_3104_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419206, 1, \"床が崩れたら即死なので\n一人ずつ慎重に渡っていく…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419208, 1, \"外周沿いに溶岩の真横を進んでいく。\n魔物は奥に溜まっているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419302, 1, \"かなり広い空間に出たが\n魔物の影は見当たらない。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419303, 1, \"溶岩の奥に多数の魔物と\n宝箱が残っていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419305, 1, \"溶岩の上を慎重に渡っていく。\n空箱はあるが魔物の姿はないようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419306, 1, \"妙に生活感のある小部屋で\n久しぶりの転移陣を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419307, 1, \"飛行班のアイリとシトラが\n奥の宝箱を回収した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419307, 2, \"item_1013_36\")");


			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419402, 1, \"溶岩の泉付近に\n大量の魔石を発見した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419402, 2, \"item_1013_39\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419403, 1, \"細長い崖路の上から\n大量の魔物が雪崩れ込んできた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419405, 1, \"周囲から一斉に\n火精の魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419406, 1, \"溶岩に囲まれた中洲の端で\n希少金属の鉱石を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419406, 2, \"item_3009_1\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511102, 1, \"酷い熱気と共に\n火精の魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511103, 1, \"室内に入ると\n途端に気温が上がった…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511105, 1, \"分岐した道のそれぞれから\n一斉に魔物が姿を現した！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511107, 1, \"魔石の入った宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511107, 2, \"item_1005_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511108, 1, \"トロルや金色のスライムがいる。\nモカ姉の顔が露骨に歪んだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511109, 1, \"水場のお陰で少し生き返った。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511110, 1, \"海と繋がってるらしい地底湖から\n水棲種の魔物が飛び出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511112, 1, \"綺麗な鉱石を見つけた。\n希少な宝石の原石らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511112, 2, \"item_2006_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511115, 1, \"岩場の影で魔石を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511115, 2, \"item_1004_2\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511116, 1, \"大量の火精種が溜まって\nすごい熱を放っている！\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511117, 1, \"広い部屋の奥に\n強そうな魔物が見える…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511118, 1, \"端から様相を確認する。\n奥に溶岩の流れが見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511131, 1, \"希少鉱石を見つけてしまった。\nユノの眼が子供みたいに輝いてる。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511131, 2, \"item_3001_1\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512102, 1, \"岩と樹木と葉が混ざりあい\nすごい様相になっている…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512103, 1, \"木陰の穴から爬虫種が出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512104, 1, \"岩陰の水溜り付近から\n魔物が這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512106, 1, \"下流側の川岸に\n大量の魔物が潜んでいた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512107, 1, \"脇道の奥で何かを見つけたらしい。\n千夜が肩を震わせている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512107, 2, \"item_2002_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512108, 1, \"巨大な鉄球と共に\n空から魔鳥が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512109, 1, \"北に行くほど魔素が\n濃くなってる感じがする。\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512110, 1, \"袋小路は魔樹の巣になっていた！\n妖花種の姿も見える…！\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513102, 1, \"山道の奥地に洞窟を見つけた。\nここが問題の迷宮らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513103, 1, \"奥から異常な熱気が流れてくる。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513104, 1, \"酷い熱を放つ隘路付近から\n火精種の魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513105, 1, \"宝箱を見つけたけど\n素手で触ったら火傷しそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513105, 2, \"item_1007_2\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513108, 1, \"奥まった袋小路に\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513108, 2, \"item_1006_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513109, 1, \"穴の奥にかなりの数の\n魔物が密集しているようだ…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513110, 1, \"大きな亀裂のすぐ横に\n宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513110, 2, \"item_2006_6\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513202, 1, \"下層に降りてから\n一気に熱さが増した気がする…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513203, 1, \"周囲が溶岩の海と化している…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513204, 1, \"溶岩の合間を抜けた先に\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513204, 2, \"item_3001_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513303, 1, \"溶岩と壁の合間の宝箱を\nジネットが目ざとく見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513303, 2, \"item_3001_4\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513304, 1, \"そろそろ終点らしい。\n壁の奥に一際酷い魔力を感じる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513402, 1, \"魔物の姿は見えない。\nまだ奈落化して間もないらしい。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514102, 1, \"天井が崩れて、地上から\n海水と魔物が流れ込んでいる！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514103, 1, \"置き去りの荷物が\n放置されているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514104, 1, \"海水で分断された墓所に\n死霊種の魔物が湧いている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514105, 1, \"魔物の群れを倒した奥で\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514105, 2, \"item_10132_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514106, 1, \"所狭しと並んだ墓石の陰から\n動く屍達が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514108, 1, \"遺品かもしれないコインを\nジネットが嬉々として拾ってる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514108, 2, \"item_0_953\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514109, 1, \"塞がれた柵の奥から\n次々と魔物が乗り込んできた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514110, 1, \"南へ続く坑道の手前に\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514110, 2, \"item_1007_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514112, 1, \"大きな魔素溜まりの縁に\n綺麗な花が咲いていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514112, 2, \"item_2002_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515302, 1, \"中央と右手にそれぞれ\n大きな部屋があるみたいだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515303, 1, \"脇道の奥の部屋で\n小さな宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515303, 2, \"item_1008_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515304, 1, \"主亡き玉座の周りに\n魔鏡種の魔物が舞っている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515305, 1, \"下層への階段を囲むように\n多数の魔物が控えていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515402, 1, \"ヤバそうな石像が並んでいる。\n囲まれる前に倒してしまおう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515404, 1, \"階段を降りた先でも\n人形種の魔物が道を塞いでいた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515405, 1, \"崩れた壁付近に\n魔鉱石が生成されていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515405, 2, \"item_3001_5\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515504, 1, \"小部屋の端の方に\n宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515504, 2, \"item_1007_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515603, 1, \"上階とは打って変わって\n細い通路が続いている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515605, 1, \"扉の先に大量の宝箱が見える…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515703, 1, \"壊れた結界石の近くに\n誰かいるようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515704, 1, \"禍々しい意匠の扉付近に\n光魔種の一団が溜まっている…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515705, 1, \"角部屋で見つけた宝箱を\n慎重に開錠した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515705, 2, \"item_40241_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515803, 1, \"この階層は左右対称らしい。\n水路と壁の間を慎重に進む。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515804, 1, \"先に玄関口付近へ出た。\nこの奥が中心地らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515902, 1, \"ぽつんと空箱が残っている…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515972, 1, \"室内は想像以上に\nがっつり魔物だらけだった…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515979, 1, \"こちらは休憩スペースだろうか。\n収納棚らしき家具もある。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515979, 2, \"item_30142_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517102, 1, \"入口付近に魔物の影はないようだ。\n慎重に辺りの様子を探っていく。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517103, 1, \"いきなり豪華な迷宮資源を発見！\n思ってたよりずっと美味しそう？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517103, 2, \"item_0_30000000\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517104, 1, \"こっちにも大量の魔石が！\n実は激ウマなクエストだった！？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517104, 2, \"item_0_30000000\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517105, 1, \"そんな甘い話もなく、奥の方には\nガッツリと魔物が溜まっていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517202, 1, \"上段には魔物の姿がない。\n下の方から魔物の気配がするが…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517203, 1, \"こちら側にも魔物の姿はないが\nやっぱり下の方に魔物の気配が。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517204, 1, \"やっぱり最下段に\nすごい数の魔物が湧いていた…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591114, 1, \"item_1009_2\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591198, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			// This exact wording appears as a separate row under several ids, and so does the
			// "cannot move on yet" text. Changing the wording means editing every copy.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591199, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591206, 1, \"item_3008_2\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591217, 1, \"item_3107_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591237, 1, \"item_3103_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591298, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591299, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591304, 1, \"item_401_7\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591315, 1, \"item_303_18\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591317, 1, \"item_1_100\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591337, 1, \"item_1101_300\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591355, 1, \"item_3000_2\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591398, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591399, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591414, 1, \"item_12241_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591417, 1, \"item_3107_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591437, 1, \"item_3008_5\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591453, 1, \"item_2015_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591456, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591499, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591598, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591599, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591614, 1, \"item_3004_4\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591636, 1, \"item_3105_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591638, 1, \"item_2019_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591698, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591699, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");
			
			// Four text rows sit under one id, orders 1 to 4, with no item token. An event does
			// not have to end in an item.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3599999, 1, \"次回更新時、本フロアのクエストは\nクリア状況がリセットされます。\n※次回更新予定：6月26日\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3599999, 2, \"各封穴の深層中盤まで攻略すると、\n本フロアの対応したクエストが\n逐次解放されていきます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3599999, 3, \"ＡＰを消費しませんが、\nランダムドロップはありません。\n初クリア報酬も控えめです。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3599999, 4, \"また本フロアのクエストでは\n実績報告をご利用頂けません。\n何卒ご容赦ください。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4401203, 1, \"※端末故障時などの備えとして\n　バックアップにご協力ください。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4401203, 2, \"※バックアップはその他メニュー\n　「データ管理」より実施できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4401203, 3, \"※また毎月初回バックアップ時に\n　特典としてスタミナポーション\n　20個を獲得できます。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4402104, 1, \"※本ゲームでは購入した装備を\n　購入時と同額で売却できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4402104, 2, \"※お金はスキル習得にも必要です。\n　計画的にご利用ください。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4404402, 1, \"小さい妖精種の魔物が\n早速わらわら這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4404405, 1, \"倉庫とアトリエだろうか。\nどちらも年季を感じる。\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (4404406, 1, \"専門の工房に負けず劣らずの\n高度な錬成設備が揃っている。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411104, 1, \"浅瀬から大量の魔物が\n飛び出してきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411105, 1, \"古びた宝箱を見つけた。\n罠は無さそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411105, 2, \"item_1001_6\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411106, 2, \"暗がりの中で\n何か光っている気がする…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411107, 1, \"天井の低い通路に\n魔物が溜まっていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411108, 1, \"道が二手に分かれている。\nどちらに行こうか。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411109, 1, \"小さい横穴を見つけた。\n奥から魔物の気配がする。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411111, 1, \"横穴の奥で宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411111, 2, \"item_40112_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411112, 1, \"広い場所に出たけど\n魔物の姿が全然ない…？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411113, 1, \"道が崩落している。\n隙間に宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411113, 2, \"item_1001_11\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411114, 1, \"水溜りに魔物が潜んでいた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411115, 1, \"岩の後ろに先に\n道が続いている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411116, 1, \"苔生した木箱が落ちていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411116, 2, \"item_40111_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411131, 1, \"難易度を上げると、敵の強さと\n報酬アイテム量が増加します。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411131, 2, \"なおイージーとノーマルだけは\n例外として報酬差がありません。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411131, 3, \"常にルナティックで頑張ると\nＡＰ的に一番お得ですが…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411131, 4, \"無理することもありませんので\n体感に合わせてお好みでどうぞ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411132, 1, \"敵の弱点属性で攻撃すると\nダメージが1.5倍になります。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411132, 2, \"火/水/地/然は４すくみ。\n火＞然＞地＞水＞火。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411132, 3, \"光と闇はお互いが弱点で\nお互いにダメージアップです。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411133, 1, \"プレイに慣れてきたら\nスキルを育成してみましょう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411133, 2, \"ユニット詳細-スキルボタンから\nスキル一覧画面へ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411133, 3, \"新スキルの習得や\nスキルレベルアップができます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411201, 1, \"どうやら魔物の影はない。\nただ随分と天井が低い。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411203, 1, \"item_1002_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411204, 1, \"天井が低くて歩きにくい。\n頭をぶつけそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411205, 1, \"下り坂の先に広い空間がある。\n大量の魔物も溜まっているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411207, 1, \"視界の端に宝箱が見えるけど\n今は無視して魔物を倒そう！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411208, 1, \"もう慌てる必要はない。\n慎重に開錠しよう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411208, 2, \"item_2001_3\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411211, 1, \"崩落しかけた岩壁の中に\n綺麗な魔石が落ちている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411211, 2, \"item_1012_4\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411212, 1, \"■初ダンジョンクリアボーナス！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411212, 2, \"item_901_10\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411213, 1, \"■エクストラボーナス！\n※２エリア目終盤まで進むと\n　もう１枚獲得できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411213, 2, \"item_902_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411302, 1, \"妖しい紋様の横に宝箱がある。\nいつもより慎重に開錠した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411302, 2, \"item_1013_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411303, 1, \"巨大な鎌を持った魔物が\n暗闇の中から飛んできた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411304, 1, \"シトの帰還を待って攻略再開。\n階段下の群れを前に戦闘準備。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411306, 1, \"酷い色をした水溜りの近くに\n宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411306, 2, \"item_1013_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411307, 1, \"そのうち魔石化しそうな\n大きな鉱床がある…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411308, 1, \"この辺りで最後の群れらしいが…\nヤバイのがいる！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411402, 1, \"金色のスライムを先頭に\n魔物の群れが押し寄せてくる！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411403, 1, \"一際大きい鉱床がある。\nジネットの眼が期待で輝いてる。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411404, 1, \"崖の上での開錠作業。\n罠も怖いが転落も怖い。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411404, 2, \"item_14221_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411405, 1, \"細い道に魔物が溜まっている。\n奥の魔物が飛んできませんように！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411406, 1, \"また紫魂石だ。ジネットが指折り\n儲けを計算し続けている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411406, 2, \"item_1013_2\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411407, 1, \"開けた空間の中心に\n一際大きな魔物がいる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412202, 1, \"他にも冒険者がいる。\nあちこちで戦闘しているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412203, 1, \"いきなりローパーの上位種と遭遇。\n正直、かなり先が思いやられる。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412204, 1, \"中州に素材らしき物が見えるが\n川と段差に道を阻まれた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412208, 1, \"今度は急な階段だ。\n降りたり登ったり忙しい…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412209, 1, \"川岸が魔物の\n溜まり場になっている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412210, 1, \"中洲の岩場に\nアイテムが落ちている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412211, 1, \"階段を降りた先に\n獣型の魔物が待ち構えていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412212, 1, \"簡単な寝具と物置、\n何より結界石が設置してある。\nここで一休み…ん？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412213, 1, \"ぼんやりと輝く草木の近くに\n大量の魔物が控えていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412214, 1, \"地下への階段があるけど\nこの先は上位冒険者限定らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412215, 1, \"アイテム発見！\n【ブロンズエッグ確定ドロップ】\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412216, 1, \"崩落しかけた岩壁の中に\n綺麗な魔石が落ちている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412216, 2, \"item_1012_6\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412231, 1, \"休憩所内に宝箱があった。\n勝手に持って行っていいらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412231, 2, \"item_1_10\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412302, 1, \"この階層にも大量の水が\n流れ込んでいるようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412303, 1, \"足元の茂みから\n蔦のような魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412304, 1, \"滝壺付近に植物種と\n甲殻種の魔物が潜んでいた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412305, 1, \"見たことのない\n妖花種の魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412306, 1, \"聖なる結界の中に\n女の人が立っている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412307, 1, \"開けた地形、奥の岩棚から\n大量の魔物が一斉に襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412308, 1, \"花畑から妖花種の魔物が\n大量に湧いてきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412310, 1, \"アイテム発見！\n【神樹の雫確定ドロップ】\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413102, 1, \"関係者以外立ち入り禁止\n詳細はフラウベル冒険者ギルドへ\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413103, 1, \"宝箱は討伐担当のパーティーが\nもらっていっていいらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413103, 2, \"item_1003_4\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413105, 1, \"洞窟の中は大量の水で\n浸食されているみたいだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413108, 1, \"小さい人しか通れなそうな穴がある。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413108, 2, \"…みんなの視線が\nピンクの子に集中した。\")");
			// The item token comes third here, after two text rows, so item tokens are not tied to
			// order 2.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413108, 3, \"item_10422_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413203, 1, \"かなり傾斜が大きい。\n落ちたら骨折程度じゃ済まないかも。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413205, 1, \"崩れた岩場から魔鉱石を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413205, 2, \"item_1002_8\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413206, 1, \"大量の水が流れている。\n流れの中に魔物の姿も見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413210, 1, \"段差でモカ姉がすっ転んだ。\n戦闘中じゃなくてよかった…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413211, 1, \"岩陰に宝箱があった。\n暗くて解除しにくい…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413211, 2, \"item_40124_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413214, 1, \"中継基地に着いた。\n思ってたよりずっと広い。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413231, 1, \"水面の揺れを警戒しながら\n慎重に開錠した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413231, 2, \"item_1003_8\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413232, 1, \"勢いが収まった合間に\n急いでアイテムを回収した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413232, 2, \"item_30121_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413303, 1, \"おぞましい姿の魔物が襲ってきた！\n誰かが悲鳴まであげている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413304, 1, \"罠が錆び付いて\n動かなくなってる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413304, 2, \"item_40123_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413307, 1, \"なぜか水底に\n綺麗な珊瑚が見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413308, 1, \"奥の岩陰に横穴が見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413309, 1, \"バチバチした音と一緒に\n魔物が姿を現した！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413313, 1, \"登ってから気づいたけど\n思ったより高くて怖い。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413314, 1, \"すごいところに\n宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413314, 2, \"item_30122_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413315, 1, \"下に大量の魔物が見える。\n降りたくないけど行くしかない…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413316, 1, \"脇道の奥に宝箱があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413316, 2, \"item_40122_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413319, 1, \"慎重に段差を登って…\nなんか変な音がする？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413320, 1, \"誰かが魔石の前で\nうずくまってる？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413322, 1, \"崩落しかけた岩壁の中に\n綺麗な魔石が落ちている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413322, 2, \"item_1012_10\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (4414202, 1, \"巨大な樹が無残に倒れている…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4414203, 1, \"火精持ちらしい魔物が\n奈落種と共に襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4414204, 1, \"原型こそ保っているが\n神木の力は失われているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4414205, 1, \"下層への道付近まで\nみっしり魔物が溜まっている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4491152, 1, \"この先は本編外の超難度フロアです。\n急いで攻略する必要はありません。\n他者の実績を参考にするのも吉です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4491152, 2, \"なおどうしても奥へ進みたい場合は\nまず難易度設定を\nイージーまで下げてみてください。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4491399, 1, \"次層へ進むためには\nメインクエストをある程度まで\n進行させる必要があります。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4491999, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511102, 1, \"物言わぬ躯が転がっている…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511103, 1, \"文字通り、桁が違う数の\n魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511104, 1, \"そこかしこから\n魔物の声が響いてくる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511105, 1, \"この先が殊更に騒がしい…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511106, 1, \"誰かの亡骸の横で\n大量の魔物が騒いでいた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511107, 1, \"坂の上に魔物の姿が見える。\n先に倒しておこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511108, 1, \"ここは物置だろうか？\n色々な物が転がっている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511109, 1, \"小鬼と邪精の混合編成だ。\nリーダー種の姿も見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511110, 1, \"すえた臭いが漂ってくる…\nできれば近づきたくない。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511111, 1, \"水場にしては臭いが酷い。\n毒性のスライムもいるようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511113, 1, \"この細道の先に\n広い空間があるようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511114, 1, \"大量の小鬼と共に\n巨大な魔物が姿を現した！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511131, 1, \"宝箱にまで凄惨な跡がある。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511131, 2, \"item_40123_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511132, 1, \"開錠は大変だったが\n中身は綺麗なままのようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511132, 2, \"item_40122_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511133, 1, \"脇の小部屋に宝箱があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511133, 2, \"item_40121_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511134, 1, \"崩落しかけた岩壁の中に\n綺麗な魔石が落ちている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511134, 2, \"item_1012_8\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512102, 1, \"森の深部が\n魔物の巣になっている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512104, 1, \"樹々の分け目から\n奥まで進めそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512106, 1, \"窪みの下の開けた場所に\n宝箱があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512106, 2, \"item_2004_13\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512107, 1, \"この上から\n泉へ近づけそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512109, 1, \"あからさまに怪しい宝箱がある。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512111, 1, \"いい感じの隙間だけど\n宝箱は見つからない…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512113, 1, \"崖沿いの大穴の中に\n魔物がひしめきあっていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512114, 1, \"泉が魔素溜まりの中心らしい。\n魔物の数が一際多い！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512115, 1, \"千夜が大騒ぎしている。\n希少な薬草を見つけたらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512115, 2, \"item_2005_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512116, 1, \"綺麗に光る水草の側に\n大量の魔物が舞っている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512131, 1, \"なんと宝箱が襲ってきた！？\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513102, 1, \"アレが再来。逃げ出そうとする妹を\n全力で前に押し出した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513103, 1, \"ほとんどの魔物は水の中らしい。\nなるべく岸壁沿いを歩く。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513104, 1, \"綺麗な鉱石を見つけた。\nかなりレアな宝石らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513104, 2, \"item_2007_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513105, 1, \"ここから道幅が狭い。\n否応にも水場が近い…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513106, 1, \"ローパーみたいな水棲種が\n海から這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513107, 1, \"今度は内海の方に\n魔物の気配がする…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513108, 1, \"水深の深そうなところから\n大量の魔物が飛び出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513109, 1, \"道幅が広くなった。\nしばらくは安全そうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513110, 1, \"岸壁沿いに横穴を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513111, 1, \"中は意外と広そうだ。\nただ不吉な何かも見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513112, 1, \"宝箱が襲ってきた！\n水中には別の魔物もいる！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513113, 1, \"高台の上で開錠。\n地面が遠くてひやひやする。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513113, 2, \"item_2007_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513114, 1, \"道が狭くて通りにくそうだ。\n逆側から回りこもう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513115, 1, \"一段と深そうな辺りに\n大量の魔物が溜まっている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513117, 1, \"高台の上に宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513117, 2, \"item_10123_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514102, 1, \"早速宝箱を見つけた。\n罠も鍵もなさそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514102, 2, \"item_1007_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514103, 1, \"巨大な顎を持つ\n奇形の虫が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514104, 1, \"盛り土の中に\n赤い輝きを見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514104, 2, \"item_1005_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514105, 1, \"ここは朝礼台だったらしい。\n北側の坑道は埋もれている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514106, 1, \"封鎖された道の奥から\n爬虫種の魔物が這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514108, 1, \"トロッコは車輪が錆びついて\n動かせそうにない。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514111, 1, \"休憩所らしき広い空間に\n魔物が溜まっていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514112, 1, \"使い込まれたコンロがある。\n灰の中に魔石を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514112, 2, \"item_1007_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514113, 1, \"この先も封鎖されているらしい。\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514202, 1, \"見覚えのある、\nもう見たくなかった魔物がいる…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514203, 1, \"北は封鎖、南は崩落。\nただ西に宝箱があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514203, 2, \"item_3001_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514205, 1, \"荷物が道を塞いでいる。\n他を見て回ることにした。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514206, 1, \"重装備の爬虫種を先頭に\n魔物の群れが押し寄せてくる…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514207, 1, \"路線は崩落で途切れている。\n東側は倉庫になってるらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514208, 1, \"長い通路に\n魔物の列ができている…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514209, 1, \"大量の紫魂石が放置されていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514209, 2, \"item_1013_11\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514210, 1, \"こっちから下層への道へ\n回り込めそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514211, 1, \"ここ、もしかしてミスリルの鉱床！？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514212, 1, \"風の流れが変わった。\nこの辺りが最奥みたいだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514213, 1, \"炭鉱夫か、冒険者か。\nもう判別はつきそうにない。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514213, 2, \"item_40131_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514231, 1, \"アイテム発見！\n【ミスリル砂礫確定ドロップ】\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514302, 1, \"武装した半人半蛇の魔物が\n獰猛な叫び声と共に襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514304, 1, \"またもやの残念な再来に\nうちの妹が悲鳴を上げた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514305, 1, \"路線は東側に続いている。\nこの先に鉱床があるのだろうか。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514306, 1, \"凄いお宝が見えるけど\n奥に大量の魔物も見える…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514307, 1, \"狭い細道の先に\nかなり広い空間があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514308, 1, \"頭上から雪崩れるように\n魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514309, 1, \"壁沿いを歩きながら\n辺りの地形を確認していく。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514310, 1, \"深い崖の手前に\n大量の紫魂石を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514310, 2, \"item_1013_16\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514311, 1, \"慎重に段差を登っていく。\n途中にまた宝箱があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514311, 2, \"item_10433_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514312, 1, \"魔物の群れが低い場所から\nじわじわと這い上がってくる！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514313, 1, \"ここが件の休憩所だろうか。\nしっかり補強されているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514315, 1, \"かなり奥まで来たはずだが\nまだ先は長いのだろうか。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514402, 1, \"壁沿いに重そうな宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514402, 2, \"item_1013_13\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514403, 1, \"底の見えない崖から\n鋭角種の魔物が這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514404, 1, \"崖の側に宝箱を発見。\n罠と崩落に注意しつつ開錠する。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514404, 2, \"item_3001_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514405, 1, \"左右の崖から\n一斉に魔物が飛び出してきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514406, 1, \"アイリを追いかけた先で\n別の人影も見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514408, 1, \"階段付近にも魔物が湧いている。\nアイリは飛翔魔術で抜けたらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514502, 1, \"坂を下り切ったところで\n足元に違和感が…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514503, 1, \"すぐ壁に阻まれた。\n階層自体はかなり狭そうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514504, 1, \"中心に行くほど砂が深そうだ。\nなるべく岩肌沿いを移動する。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514506, 1, \"砂地を抜けた先で\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514506, 2, \"item_30132_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514604, 1, \"item_3001_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514711, 1, \"■エクストラボーナス！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514711, 2, \"item_902_1\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (4515102, 1, \"少し奥に進むとすぐに\n魔物の大軍が押し寄せてきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4515103, 1, \"まだまだ魔物達の勢いは\n収まりそうにない。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4515104, 1, \"開けた空間に出たので\n小休止をとることに。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4515105, 1, \"奥の方に異様な殺気を\n放ってくる魔物がいる…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4515106, 1, \"item_1009_3\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4516102, 1, \"高位の魔物は見当たらない。\n慎重に行けば大丈夫そうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4516106, 1, \"迷宮へ迷い込んだらしい\n獣の骨が水底に散らばっている…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4516107, 1, \"そろそろ終点のようだ。\n集中していこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4516110, 1, \"行き止まりで宝箱を見つけた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4516110, 2, \"item_3005_3\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4517102, 1, \"レティシアがはぐれ魔物を見つけた。\n危ないから倒しておこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4517103, 1, \"また岩陰にはぐれ魔物がいた。\nどこから湧いてきてるんだ？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4517702, 1, \"巨大な鉤爪をつけた少女が\nいきなり襲いかかってきた！？\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511102, 1, \"入口も中もかなり広そうだ。\nそしてすごい熱気を感じる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511103, 1, \"元は防壁だったはずの祠に\n魔物が溢れかえっている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511202, 1, \"水場と岩場と…\n湯立ってる水面が見える？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511302, 1, \"慎重に中の様子を伺う。\n大量の魔物に…鉄の檻？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511402, 1, \"熱気も魔素量も\n今までの迷宮とは次元が違う…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511404, 1, \"対岸に宝箱が見える。\nシト達を緊急招集して回収した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511404, 2, \"item_3116_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512102, 1, \"前回の迷宮が酷過ぎたせいか\n適温の環境がとてもありがたい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512202, 1, \"下は大きな水溜りになっていた。\n魔物も溢れんばかりに湧いている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512203, 1, \"足元が崩れても大惨事だ。\n慎重に立ち回らないと。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512303, 1, \"崖際の端に宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512303, 2, \"item_3118_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512305, 1, \"これが最後の群れらしい。\nもう少しで次層へ辿り着けそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512403, 1, \"この層で一番の魔素溜まりらしい…\nえげつない量の魔物が襲って来た！\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512503, 1, \"水面からはだいぶ離れたものの\nまだまだ魔物の数は多い。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512504, 1, \"高台の終点にあった宝箱から\n幻想級の希少素材を見つけた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512504, 2, \"item_3110_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512602, 1, \"ここが最深層のようだ。\n慎重に魔物の数を減らしていこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5513303, 1, \"トロッコ用の路線伝いに進む。\nこれ錆びて折れたりしないよね？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5513307, 1, \"地底湖の奥にあった洞窟で\nツユリが金塊を見つけてきた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5513307, 2, \"なぜかシトが心の底から\n悔しそうな顔をしている。\")");
			// The item token again follows two text rows at order 3.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5513307, 3, \"item_2017_1\")");
			
	        // Reached only when every statement above ran without throwing. Without this mark,
	        // endTransaction discards all the inserts.
	        sqlite.setTransactionSuccessful();
	    } catch (SQLException e) {
	        // A failed insert lands here after the earlier statements have already run. Because
	        // the success mark was skipped, those rows are rolled back too. The exception is only
	        // printed, so the method returns normally and the caller gets no error. Only
	        // android.database.SQLException is caught; any other exception still passes through
	        // finally and then leaves the method.
	        e.printStackTrace();
	    } finally {
	        // Runs on success, on a caught failure and on any other exception, so the transaction
	        // is never left open. It commits only if setTransactionSuccessful was reached;
	        // otherwise it rolls back.
	        sqlite.endTransaction();
	    }
	}

	/**
	 * Left empty, so this helper creates no tables. event_field_m has to be created elsewhere
	 * before the seed method runs.
	 */
	@Override
	public void onCreate(SQLiteDatabase sqlite) {
	}

}
