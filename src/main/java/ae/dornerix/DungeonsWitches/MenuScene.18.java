package ae.dornerix.DungeonsWitches;

import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
    /**
     * fieldSelect and placeSelect together pick the layout. A pair with no branch below places
     * nothing, and charaId comes back unchanged.
     */
    private int fieldSelect;
    private int placeSelect;

    /**
     * The roll order below draws from this one sequence, so adding, removing or reordering a roll
     * shifts the outcome of every later roll.
     */
    private Random rnd;

    // Places the characters of the selected field and place from charaId on; returns the next free id
    private int placeCharaOpen35(int charaId){

        if(fieldSelect == 1){
            if(placeSelect == 2){
                if(questClearCheck(3501252) && questClearCheck(3501253)){
                    // Both outcomes fill the same two row-168 slots, either fixed or rolled. Rows
                    // 200 to 264 are rolled in both cases. With the else path all eight slots roll
                    // at 40%, which averages 3.2 characters, anywhere from 0 to 8.
                    if(questClearCheck(4401360) && !questClearCheck(3501254)){

                        partCharaOpen(charaId++, 1022, 100, 286, 168, 4);
                        partCharaOpen(charaId++, 1029, 100, 382, 168, 3);
                    }else{

                        // nextInt(10000) gives 0 to 9999, so "< 4000" passes 4000 of 10000 values,
                        // a 40% chance. Each roll is independent and charaId only advances on a
                        // hit, so ids stay consecutive with no gaps. The returned value minus the
                        // argument is the number actually placed.
                        if(rnd.nextInt(10000) < 4000){
                            partCharaOpen(charaId++, 10000, 100, 286, 168, 4);
                        }

                        if(rnd.nextInt(10000) < 4000){
                            partCharaOpen(charaId++, 10000, 100, 382, 168, 3);
                        }
                    }

                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 286, 200, 4);
                    }

                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 382, 200, 3);
                    }

                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 286, 232, 4);
                    }

                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 382, 232, 3);
                    }

                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 286, 264, 4);
                    }

                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 382, 264, 3);
                    }
                }else{

                    partCharaOpen(charaId++, 1003, 100, 286, 168, 4);
                    partCharaOpen(charaId++, 1001, 100, 286, 200, 4);
                    partCharaOpen(charaId++, 1002, 100, 286, 232, 4);
                    partCharaOpen(charaId++, 1004, 100, 286, 264, 4);
                    partCharaOpen(charaId++, 1023, 100, 382, 168, 3);
                    partCharaOpen(charaId++, 1006, 100, 382, 200, 3);
                    partCharaOpen(charaId++, 1013, 100, 382, 232, 3);
                    partCharaOpen(charaId++, 1016, 100, 382, 264, 3);
                }
            }

            // Field 1 returns here. The other field blocks fall through to the final return, which
            // comes to the same thing because fieldSelect can match only one block. Field 1 with a
            // place other than 2 places nothing.
            return charaId;
        }

        if(fieldSelect == 2){
            if(placeSelect == 2){
                if(questClearCheck(3502253)){
                    partCharaOpen(charaId++, 1019, 100, 272, 324, 4);
                }
            }else if(placeSelect == 3){
                // This test runs first, so when 3517252 is cleared and 3502354 is not, this group
                // wins even if the next branch's quests are also cleared.
                if(questClearCheck(3517252) && !questClearCheck(3502354)){
                    partCharaOpen(charaId++, 1019, 100, 125, 274, 1);
                    partCharaOpen(charaId++, 1001, 100, 76, 308, 4);
                    partCharaOpen(charaId++, 1003, 100, 76, 340, 4);
                    partCharaOpen(charaId++, 1002, 100, 172, 308, 3);
                    partCharaOpen(charaId++, 1004, 100, 172, 340, 3);
                }else if(questClearCheck(3502351) && questClearCheck(3502353)){
                    // 10178 takes the spot the fixed layout gives 1019. The eight rolls reuse the
                    // fixed layout's row 308/340 and 500/532 slots and leave the row-194 pair
                    // empty.
                    partCharaOpen(charaId++, 10178, 100, 139, 199, 2);

                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 76, 500, 4);
                    }
                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 76, 532, 4);
                    }
                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 172, 500, 3);
                    }
                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 172, 532, 3);
                    }
                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 76, 308, 4);
                    }
                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 76, 340, 4);
                    }
                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 172, 308, 3);
                    }
                    if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 10000, 100, 172, 340, 3);
                    }
                }else{
                    partCharaOpen(charaId++, 1013, 100, 76, 308, 4);
                    partCharaOpen(charaId++, 1018, 100, 76, 340, 4);
                    partCharaOpen(charaId++, 1006, 100, 172, 308, 3);
                    partCharaOpen(charaId++, 1015, 100, 172, 340, 3);
                    partCharaOpen(charaId++, 1019, 100, 139, 199, 2);
                    partCharaOpen(charaId++, 1003, 100, 90, 194, 4);
                    partCharaOpen(charaId++, 1016, 100, 190, 194, 3);
                    partCharaOpen(charaId++, 1005, 100, 76, 500, 4);
                    partCharaOpen(charaId++, 1001, 100, 76, 532, 4);
                    partCharaOpen(charaId++, 1022, 100, 172, 500, 3);
                    partCharaOpen(charaId++, 1004, 100, 172, 532, 3);
                }

            }else if(placeSelect == 4){
                if(questClearCheck(3502454)){
                    // 50% per slot over eighteen slots averages 9 characters. The rolled grid
                    // includes (254,160), which the fixed layout leaves empty, and the fixed
                    // layout fills the rest of the same grid with nineteen set characters.
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 62, 160, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 62, 192, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 62, 256, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 62, 288, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 62, 352, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 62, 384, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 158, 160, 3);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 158, 192, 3);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 158, 256, 3);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 158, 288, 3);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 158, 352, 3);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 158, 384, 3);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 254, 160, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 254, 192, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 254, 224, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 254, 256, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 254, 288, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 254, 320, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 254, 352, 4);
                    }
                    if(rnd.nextInt(10000) < 5000){
                        partCharaOpen(charaId++, 10000, 100, 254, 384, 4);
                    }
                }else{
                    partCharaOpen(charaId++, 1018, 100, 62, 160, 4);
                    partCharaOpen(charaId++, 1008, 100, 62, 192, 4);
                    partCharaOpen(charaId++, 1006, 100, 62, 256, 4);
                    partCharaOpen(charaId++, 1013, 100, 62, 288, 4);
                    partCharaOpen(charaId++, 1001, 100, 62, 352, 4);
                    partCharaOpen(charaId++, 1004, 100, 62, 384, 4);
                    partCharaOpen(charaId++, 1011, 100, 158, 160, 3);
                    partCharaOpen(charaId++, 1014, 100, 158, 192, 3);
                    partCharaOpen(charaId++, 1015, 100, 158, 256, 3);
                    partCharaOpen(charaId++, 1016, 100, 158, 288, 3);
                    partCharaOpen(charaId++, 1002, 100, 158, 352, 3);
                    partCharaOpen(charaId++, 1017, 100, 158, 384, 3);
                    partCharaOpen(charaId++, 1005, 100, 254, 192, 4);
                    partCharaOpen(charaId++, 1007, 100, 254, 224, 4);
                    partCharaOpen(charaId++, 1023, 100, 254, 256, 4);
                    partCharaOpen(charaId++, 1022, 100, 254, 288, 4);
                    partCharaOpen(charaId++, 1019, 100, 254, 320, 4);
                    partCharaOpen(charaId++, 1003, 100, 254, 352, 4);
                    partCharaOpen(charaId++, 1021, 100, 254, 384, 4);
                }
            }else if(placeSelect == 6){
                // 1035 is shown only until 3502651 is cleared.
                if(!questClearCheck(3502651)){
                    partCharaOpen(charaId++, 1035, 100, 239, 309, 1);
                }
            }else if(placeSelect == 7){
                // The fixed crowd in the else branch appears only when 5505153 and 3502799 are
                // both cleared and 3502752 is not. Every other combination rolls instead.
                if(!questClearCheck(5505153) || !questClearCheck(3502799) || questClearCheck(3502752)){
                    // 10% per slot over twelve slots averages 1.2 characters. The rolled slots are
                    // exactly the twelve positions of the fixed crowd.
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 366, 104, 1);
                    }
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 382, 104, 1);
                    }
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 398, 104, 1);
                    }
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 366, 152, 2);
                    }
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 382, 152, 2);
                    }
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 398, 152, 2);
                    }
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 430, 104, 1);
                    }
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 446, 104, 1);
                    }
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 462, 104, 1);
                    }
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 430, 152, 2);
                    }
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 446, 152, 2);
                    }
                    if(rnd.nextInt(10000) < 1000){
                        partCharaOpen(charaId++, 10000, 50, 462, 152, 2);
                    }
                }else{
                    partCharaOpen(charaId++, 1002, 50, 366, 104, 1);
                    partCharaOpen(charaId++, 1032, 50, 382, 104, 1);
                    partCharaOpen(charaId++, 1017, 50, 398, 104, 1);
                    partCharaOpen(charaId++, 1009, 50, 430, 104, 1);
                    partCharaOpen(charaId++, 1132, 50, 446, 104, 1);
                    partCharaOpen(charaId++, 1052, 50, 462, 104, 1);
                    partCharaOpen(charaId++, 1004, 50, 366, 152, 2);
                    partCharaOpen(charaId++, 1003, 50, 382, 152, 2);
                    partCharaOpen(charaId++, 1001, 50, 398, 152, 2);
                    partCharaOpen(charaId++, 1035, 50, 430, 152, 2);
                    partCharaOpen(charaId++, 1019, 50, 446, 152, 2);
                    partCharaOpen(charaId++, 1029, 50, 462, 152, 2);
                }
            }else if(placeSelect == 8){
                partCharaOpen(charaId++, 1221, 50, 332, 248, 1);
                partCharaOpen(charaId++, 1052, 50, 412, 104, 2);

                if(questClearCheck(4303757)){
                    partCharaOpen(charaId++, 1081, 50, 188, 358, 2);
                }

                // 1069 appears at most once. 3502853 is checked first, so it overrides 3502852.
                if(questClearCheck(3502853)){
                    partCharaOpen(charaId++, 1069, 50, 124, 392, 1);
                }else if(questClearCheck(3502852)){
                    partCharaOpen(charaId++, 1069, 50, 92, 312, 2);
                }

                // Once 4207553 is cleared these three slots turn random. Before that, 1042 is
                // always placed, and the other two appear only after 5505153.
                if(questClearCheck(4207553)){
                    if(rnd.nextInt(10000) < 2000){
                        partCharaOpen(charaId++, 1042, 50, 92, 520, 1);
                    }
                    if(rnd.nextInt(10000) < 2000){
                        partCharaOpen(charaId++, 20004, 50, 172, 520, 1);
                    }else if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 1193, 50, 172, 520, 1);
                    }
                    if(rnd.nextInt(10000) < 2000){
                        partCharaOpen(charaId++, 1047, 50, 44, 520, 1);
                    }else if(rnd.nextInt(10000) < 4000){
                        partCharaOpen(charaId++, 1190, 50, 44, 520, 1);
                    }
                }else{
                    partCharaOpen(charaId++, 1042, 50, 92, 520, 1);
                    if(questClearCheck(5505153)){
                        partCharaOpen(charaId++, 20004, 50, 172, 520, 1);
                        partCharaOpen(charaId++, 1047, 50, 44, 520, 1);
                    }
                }
            }else if(placeSelect == 10){

                // This group and the following if/else are tested separately, so one call can
                // place characters from both.
                if(!questClearCheck(3502914)){
                    partCharaOpen(charaId++, 1132, 100, 192, 324, 1);
                    partCharaOpen(charaId++, 1052, 100, 160, 324, 1);
                    partCharaOpen(charaId++, 1035, 100, 224, 324, 1);
                    partCharaOpen(charaId++, 1019, 100, 256, 324, 1);
                    partCharaOpen(charaId++, 1029, 100, 224, 292, 1);
                    partCharaOpen(charaId++, 1001, 100, 192, 420, 2);
                    partCharaOpen(charaId++, 1003, 100, 160, 420, 2);
                    partCharaOpen(charaId++, 1004, 100, 224, 420, 2);
                    partCharaOpen(charaId++, 1002, 100, 256, 420, 2);
                }

                // The else branch runs whenever 3502912 is not cleared or 3502914 is cleared.
                if(questClearCheck(3502912) && !questClearCheck(3502914)){
                    partCharaOpen(charaId++, 90023, 100, 160, 388, 0);
                    partCharaOpen(charaId++, 90023, 100, 192, 388, 0);
                    partCharaOpen(charaId++, 90023, 100, 224, 388, 0);
                    partCharaOpen(charaId++, 90023, 100, 256, 388, 0);
                }else{
                    partCharaOpen(charaId++, 1035, 100, 480, 260, 1);

                    if(rnd.nextInt(10000) < 2000){
                        partCharaOpen(charaId++, 1052, 100, 416, 306, 4);
                    }else if(rnd.nextInt(10000) < 2000){
                        partCharaOpen(charaId++, 1052, 100, 514, 390, 1);
                    }

                    // Either way 1019 and 1029 are each placed exactly once. Only their positions
                    // depend on the roll, with a 30% chance of side by side and 70% stacked.
                    if(rnd.nextInt(10000) < 3000){
                        partCharaOpen(charaId++, 1019, 100, 464, 346, 2);
                        partCharaOpen(charaId++, 1029, 100, 496, 346, 2);
                    }else{
                        partCharaOpen(charaId++, 1019, 100, 480, 420, 4);
                        partCharaOpen(charaId++, 1029, 100, 480, 452, 4);
                    }
                }

            }else if(placeSelect == 12){
                partCharaOpen(charaId++, 1099, 50, 336, 528, 2);
                partCharaOpen(charaId++, 1132, 50, 448, 384, 2);
            }else if(placeSelect == 13){
                partCharaOpen(charaId++, 1176, 50, 92, 368, 1);
                partCharaOpen(charaId++, 1035, 50, 300, 368, 2);

                // 70%: 1019 alone. 30%: 1019 plus 1052 at other spots. This roll always adds one
                // or two characters.
                if(rnd.nextInt(10000) < 7000){
                    partCharaOpen(charaId++, 1019, 50, 380, 496, 2);
                }else{
                    partCharaOpen(charaId++, 1019, 50, 172, 448, 4);
                    partCharaOpen(charaId++, 1052, 50, 220, 464, 3);
                }
            }else if(placeSelect == 14){

                if(questClearCheck(4303757)){
                    partCharaOpen(charaId++, 1158, 50, 192, 152, 1);
                }

                partCharaOpen(charaId++, 1137, 50, 288, 360, 1);
                partCharaOpen(charaId++, 1065, 50, 432, 392, 4);
            }
        }

        if(fieldSelect == 4){
            if(placeSelect == 1){

                if(!questClearCheck(3504252)){
                    partCharaOpen(charaId++, 1003, 50, 92, 186, 1);
                    partCharaOpen(charaId++, 1007, 50, 118, 188, 3);
                    partCharaOpen(charaId++, 1004, 50, 86, 204, 4);
                    partCharaOpen(charaId++, 1023, 50, 108, 206, 2);
                    partCharaOpen(charaId++, 1037, 50, 280, 132, 1);
                    partCharaOpen(charaId++, 1038, 50, 296, 132, 1);
                    partCharaOpen(charaId++, 1061, 50, 100, 132, 1);
                    partCharaOpen(charaId++, 1101, 50, 82, 148, 4);
                    partCharaOpen(charaId++, 1066, 50, 418, 94, 1);
                    partCharaOpen(charaId++, 1110, 50, 398, 130, 4);
                    partCharaOpen(charaId++, 1124, 50, 442, 122, 3);
                }

            }else if(placeSelect == 2){
                if(!questClearCheck(3504956)){
                    partCharaOpen(charaId++, 1019, 100, 60, 340, 4);
                    partCharaOpen(charaId++, 1035, 100, 60, 372, 4);
                    partCharaOpen(charaId++, 1029, 100, 60, 404, 4);
                    partCharaOpen(charaId++, 1022, 100, 156, 340, 3);
                    partCharaOpen(charaId++, 1105, 100, 156, 372, 3);
                    partCharaOpen(charaId++, 1065, 100, 156, 404, 3);
                    partCharaOpen(charaId++, 1069, 100, 92, 308, 1);
                }else{
                    // Nothing is placed when both 3504956 and 3504252 are cleared. Returning here
                    // gives the same result as falling through, because no later block can match
                    // field 4.
                    if(questClearCheck(3504252)){
                        return charaId;
                    }

                    partCharaOpen(charaId++, 1149, 100, 60, 340, 4);
                    partCharaOpen(charaId++, 1035, 100, 60, 372, 4);
                    partCharaOpen(charaId++, 1004, 100, 60, 404, 4);
                    partCharaOpen(charaId++, 1197, 100, 156, 340, 3);
                    partCharaOpen(charaId++, 1105, 100, 156, 372, 3);
                    partCharaOpen(charaId++, 1065, 100, 156, 404, 3);
                    partCharaOpen(charaId++, 1069, 100, 92, 308, 1);
                }
            }else if(placeSelect == 9){

                // These blocks stack: with both quests cleared, place 9 gets 5 + 4 + 4 = 13
                // characters. The last four are always placed.
                if(questClearCheck(4207553)){
                    partCharaOpen(charaId++, 20004, 50, 216, 404, 1);
                    partCharaOpen(charaId++, 1042, 50, 374, 264, 1);
                    partCharaOpen(charaId++, 1047, 50, 68, 262, 1);
                    partCharaOpen(charaId++, 1190, 50, 376, 500, 1);
                    partCharaOpen(charaId++, 1193, 50, 132, 504, 1);
                }

                // Either outcome fills the same four positions. Only the ids and the last argument
                // differ.
                if(questClearCheck(2104151)){
                    partCharaOpen(charaId++, 1043, 50, 216, 262, 1);
                    partCharaOpen(charaId++, 1181, 50, 294, 262, 1);
                    partCharaOpen(charaId++, 1133, 50, 456, 256, 1);
                    partCharaOpen(charaId++, 1182, 50, 374, 404, 1);
                }else{
                    partCharaOpen(charaId++, 10162, 50, 216, 262, 0);
                    partCharaOpen(charaId++, 10010, 50, 294, 262, 0);
                    partCharaOpen(charaId++, 10036, 50, 456, 256, 0);
                    partCharaOpen(charaId++, 10016, 50, 374, 404, 0);
                }

                partCharaOpen(charaId++, 10067, 50, 298, 410, 0);
                partCharaOpen(charaId++, 10123, 50, 132, 418, 0);
                partCharaOpen(charaId++, 10026, 50, 216, 500, 0);
                partCharaOpen(charaId++, 10022, 50, 292, 504, 0);

            }else if(placeSelect == 12){

                // 1149 is shown here only until 3504252 is cleared.
                if(!questClearCheck(3504252)){
                    partCharaOpen(charaId++, 1149, 100, 110, 200, 1);
                }
            }
        }

        if(fieldSelect == 11){
            if(placeSelect == 1){
                // The two groups are tested independently. They use the same six ids at different
                // positions, so both can appear in one call for twelve placements.
                if(questClearCheck(3511105) && !questClearCheck(3511151)){
                    partCharaOpen(charaId++, 1004, 50, 248, 312, 2);
                    partCharaOpen(charaId++, 1001, 50, 274, 310, 2);
                    partCharaOpen(charaId++, 1018, 50, 258, 292, 4);
                    partCharaOpen(charaId++, 1007, 50, 274, 272, 1);
                    partCharaOpen(charaId++, 1008, 50, 302, 296, 3);
                    partCharaOpen(charaId++, 1014, 50, 306, 274, 3);
                }
                if(questClearCheck(3511119) && !questClearCheck(3511152)){
                    partCharaOpen(charaId++, 1001, 50, 110, 148, 3);
                    partCharaOpen(charaId++, 1004, 50, 134, 128, 3);
                    partCharaOpen(charaId++, 1014, 50, 138, 168, 3);
                    partCharaOpen(charaId++, 1007, 50, 164, 114, 3);
                    partCharaOpen(charaId++, 1018, 50, 156, 144, 3);
                    partCharaOpen(charaId++, 1008, 50, 164, 178, 3);
                }
            }
        }

        if(fieldSelect == 15){
            if(placeSelect == 2){
                if(questClearCheck(3515252)){
                    partCharaOpen(charaId++, 90011, 100, 237, 96, 0);
                }
            }else if(placeSelect == 7){
                // 1021 is shown only until 3515751 is cleared.
                if(!questClearCheck(3515751)){
                    partCharaOpen(charaId++, 1021, 50, 248, 352, 1);
                }
            }
        }

        if(fieldSelect == 18){
            if(placeSelect == 8){

                // 3518812 is checked before 3518811, so once it is cleared 1228 is no longer
                // placed here.
                if(questClearCheck(3518812)){

                    partCharaOpen(charaId++, 90075, 100, 220, 0, 0);

                }else if(questClearCheck(3518811)){

                    partCharaOpen(charaId++, 1228, 100, 254, 340, 1);
                }

            }else if(placeSelect == 11){
                // 4303759 takes priority over 3518846. With neither cleared, only 1191 is placed.
                if(questClearCheck(4303759)){

                    partCharaOpen(charaId++, 1191, 100, 254, 96, 1);
                    partCharaOpen(charaId++, 1228, 100, 286, 128, 1);

                }else if(questClearCheck(3518846)){

                    partCharaOpen(charaId++, 1191, 100, 254, 368, 1);
                    partCharaOpen(charaId++, 1228, 100, 286, 352, 1);

                }else{

                    partCharaOpen(charaId++, 1191, 100, 254, 96, 1);
                }
            }
        }
        if(fieldSelect == 91){
            if(placeSelect == 1){

                // The second half of this test is the same as the test below. When 3518121 is
                // cleared and 3518621 is not, both groups are placed, giving 5 + 4 = 9 characters.
                // The first half alone gives 5.
                if((questClearCheck(3518521) && !questClearCheck(3518104))
                 || (questClearCheck(3518121) && !questClearCheck(3518621))){

                    partCharaOpen(charaId++, 1197, 100, 188, 446, 3);
                    partCharaOpen(charaId++, 1105, 100, 204, 384, 3);
                    partCharaOpen(charaId++, 1176, 100, 136, 412, 4);
                    partCharaOpen(charaId++, 1001, 100, 86, 416, 4);
                    partCharaOpen(charaId++, 1004, 100, 68, 460, 4);

                }
                if(questClearCheck(3518121) && !questClearCheck(3518621)){

                    partCharaOpen(charaId++, 1217, 100, 194, 498, 3);
                    partCharaOpen(charaId++, 1002, 100, 142, 466, 4);
                    partCharaOpen(charaId++, 1071, 100, 158, 512, 4);
                    partCharaOpen(charaId++, 1003, 100, 98, 498, 4);
                }
            }
        }

        // This is the first id not used by this call. The caller can start the next placement from
        // here.
        return charaId;
    }
}
