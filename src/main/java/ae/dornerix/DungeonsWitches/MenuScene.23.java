package ae.dornerix.DungeonsWitches;

import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

/**
 * Only fieldSelect and placeSelect decide which block of placeCharaOpen55 runs, and each pair
 * leads to at most one block.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

    /**
     * At the default of 0 no block in placeCharaOpen55 matches, so nothing is opened and the
     * caller gets its starting index back.
     */
    private int fieldSelect = 0;
    private int placeSelect = 0;

    /**
     * Used here only for the random pair at field 11, place 2. It must be assigned before that
     * branch runs, or the call throws a NullPointerException.
     */
    private Random rnd;

    /**
     * Opens the characters shown at the selected field and place, depending on the cleared quests.
     * Each opened character takes the next index; returns the index after the last one used.
     */
    private int placeCharaOpen55(int loopPar) {
        // Each partCharaOpen call takes the current ldx and then moves it on, so N calls return
        // loopPar + N. For example, a start of 3 at field 5, place 1 with quest 5505151 not
        // cleared makes three calls and returns 6. Call order fixes which index each character
        // gets, so reordering calls, or adding one in the middle, shifts every later index.
        int ldx = loopPar;
        if (fieldSelect == 1 && placeSelect == 1) {
            if (!questClearCheck(5501151)) {
                this.partCharaOpen(ldx++, 1012, 50f, 78, 380, 4);
                this.partCharaOpen(ldx++, 1002, 50f, 56, 368, 4);
                this.partCharaOpen(ldx++, 1058, 50f, 50, 390, 4);
                this.partCharaOpen(ldx++, 1001, 50f, 2, 392, 4);
                this.partCharaOpen(ldx++, 1032, 50f, 24, 380, 4);
            }
        } else if (fieldSelect == 1 && placeSelect == 3) {
            if (questClearCheck(5505153)) {
                this.partCharaOpen(ldx++, 1054, 100f, 254, 180, 1);
                this.partCharaOpen(ldx++, 1012, 100f, 222, 244, 1);
                this.partCharaOpen(ldx++, 1108, 100f, 318, 340, 1);
                this.partCharaOpen(ldx++, 1074, 100f, 350, 340, 1);
                if (questClearCheck(4492252)) {
                    this.partCharaOpen(ldx++, 1109, 100f, 382, 340, 1);
                }
            } else {
                // These three checks are independent, so each group disappears on its own as its
                // quest is cleared.
                if (!questClearCheck(5501454)) {
                    this.partCharaOpen(ldx++, 1054, 100f, 254, 180, 1);
                }
                if (!questClearCheck(5501353)) {
                    this.partCharaOpen(ldx++, 1012, 100f, 190, 468, 2);
                    this.partCharaOpen(ldx++, 1032, 100f, 206, 524, 2);
                    this.partCharaOpen(ldx++, 1002, 100f, 238, 524, 2);
                    this.partCharaOpen(ldx++, 1001, 100f, 270, 524, 2);
                    this.partCharaOpen(ldx++, 1058, 100f, 302, 524, 2);
                }
                if (!questClearCheck(5501352)) {
                    this.partCharaOpen(ldx++, 1108, 100f, 318, 340, 1);
                    this.partCharaOpen(ldx++, 1074, 100f, 350, 340, 1);
                    this.partCharaOpen(ldx++, 1109, 100f, 382, 340, 1);
                }
            }
        } else if (fieldSelect == 1 && placeSelect == 4) {
            // The branch order matters. The second branch only runs when 5514352 is not cleared.
            // The third needs 5501454 and 5516151 both cleared, so with 5501454 cleared but
            // 5516151 not, nothing opens here.
            if (questClearCheck(5514352) && !questClearCheck(5501454)) {
                this.partCharaOpen(ldx++, 1002, 100f, 314, 286, 1);
                this.partCharaOpen(ldx++, 1012, 100f, 364, 304, 1);
                this.partCharaOpen(ldx++, 1069, 100f, 298, 334, 4);
                // 1054 is placed at 382, 360 in every branch of this place. Only the last argument
                // changes, 3 here and 1 elsewhere.
                this.partCharaOpen(ldx++, 1054, 100f, 382, 360, 3);
            } else if (!questClearCheck(5501454)) {
                this.partCharaOpen(ldx++, 1054, 100f, 382, 360, 1);
            } else if (questClearCheck(5516151)) {
                this.partCharaOpen(ldx++, 1054, 100f, 382, 360, 1);
                if (questClearCheck(5516652) && !questClearCheck(5501455)) {
                    this.partCharaOpen(ldx++, 1001, 100f, 300, 334, 1);
                    this.partCharaOpen(ldx++, 1015, 100f, 344, 328, 1);
                    this.partCharaOpen(ldx++, 1002, 100f, 208, 460, 1);
                    this.partCharaOpen(ldx++, 1032, 100f, 258, 392, 4);
                    this.partCharaOpen(ldx++, 1058, 100f, 250, 446, 4);
                }
            }
        } else if (fieldSelect == 2 && placeSelect == 1) {
            // Before 5514352 only two characters stand here. After it, the chain below picks
            // exactly one set, testing from the top, and the later tests are reached only when the
            // earlier ones fail.
            if (!questClearCheck(5514352)) {
                this.partCharaOpen(ldx++, 1078, 50f, 246, 208, 4);
                this.partCharaOpen(ldx++, 1015, 50f, 294, 208, 3);
            } else {
                if (!questClearCheck(5501453)) {
                    this.partCharaOpen(ldx++, 1001, 50f, 228, 180, 1);
                    this.partCharaOpen(ldx++, 1004, 50f, 208, 182, 1);
                    this.partCharaOpen(ldx++, 1040, 50f, 186, 188, 1);
                    this.partCharaOpen(ldx++, 1018, 50f, 196, 212, 2);
                    this.partCharaOpen(ldx++, 1053, 50f, 174, 208, 4);
                    this.partCharaOpen(ldx++, 1030, 50f, 176, 228, 4);
                    this.partCharaOpen(ldx++, 1013, 50f, 254, 234, 3);
                    this.partCharaOpen(ldx++, 1006, 50f, 274, 232, 3);
                    this.partCharaOpen(ldx++, 1062, 50f, 224, 210, 2);
                    this.partCharaOpen(ldx++, 1015, 50f, 246, 198, 3);
                    this.partCharaOpen(ldx++, 1016, 50f, 246, 214, 3);
                    this.partCharaOpen(ldx++, 1035, 50f, 294, 198, 3);
                    this.partCharaOpen(ldx++, 1019, 50f, 294, 214, 3);
                    this.partCharaOpen(ldx++, 1052, 50f, 314, 192, 3);
                    this.partCharaOpen(ldx++, 1055, 50f, 178, 168, 1);
                    this.partCharaOpen(ldx++, 1061, 50f, 210, 258, 2);
                    this.partCharaOpen(ldx++, 1101, 50f, 232, 264, 2);
                    this.partCharaOpen(ldx++, 1032, 50f, 204, 234, 2);
                    this.partCharaOpen(ldx++, 1024, 50f, 230, 238, 2);
                } else if (questClearCheck(4401551) && !questClearCheck(5502156)) {
                    this.partCharaOpen(ldx++, 1001, 50f, 228, 180, 1);
                    this.partCharaOpen(ldx++, 1004, 50f, 208, 182, 1);
                    this.partCharaOpen(ldx++, 1003, 50f, 186, 188, 1);
                    this.partCharaOpen(ldx++, 1022, 50f, 178, 168, 1);
                    this.partCharaOpen(ldx++, 1058, 50f, 196, 212, 2);
                    this.partCharaOpen(ldx++, 1053, 50f, 174, 208, 4);
                    this.partCharaOpen(ldx++, 1062, 50f, 176, 228, 4);
                    this.partCharaOpen(ldx++, 1002, 50f, 224, 210, 2);
                    this.partCharaOpen(ldx++, 1013, 50f, 254, 234, 3);
                    this.partCharaOpen(ldx++, 1006, 50f, 274, 232, 3);
                    this.partCharaOpen(ldx++, 1069, 50f, 246, 198, 3);
                    this.partCharaOpen(ldx++, 1016, 50f, 246, 214, 3);
                    this.partCharaOpen(ldx++, 1035, 50f, 294, 198, 3);
                    this.partCharaOpen(ldx++, 1019, 50f, 168, 152, 1);
                    this.partCharaOpen(ldx++, 1052, 50f, 314, 192, 3);
                    this.partCharaOpen(ldx++, 1061, 50f, 210, 258, 2);
                    this.partCharaOpen(ldx++, 1101, 50f, 232, 264, 2);
                    this.partCharaOpen(ldx++, 1032, 50f, 204, 234, 2);
                    this.partCharaOpen(ldx++, 1018, 50f, 230, 238, 2);
                } else if (questClearCheck(5502156) && !questClearCheck(5516151)) {
                    this.partCharaOpen(ldx++, 1001, 50f, 228, 180, 1);
                    this.partCharaOpen(ldx++, 1004, 50f, 208, 182, 1);
                    this.partCharaOpen(ldx++, 1003, 50f, 186, 188, 1);
                    this.partCharaOpen(ldx++, 1021, 50f, 178, 168, 1);
                    this.partCharaOpen(ldx++, 1058, 50f, 196, 212, 2);
                    this.partCharaOpen(ldx++, 1053, 50f, 174, 208, 4);
                    this.partCharaOpen(ldx++, 1030, 50f, 176, 228, 4);
                    this.partCharaOpen(ldx++, 1013, 50f, 254, 234, 3);
                    this.partCharaOpen(ldx++, 1006, 50f, 274, 232, 3);
                    this.partCharaOpen(ldx++, 1002, 50f, 224, 210, 2);
                    this.partCharaOpen(ldx++, 1015, 50f, 246, 198, 3);
                    this.partCharaOpen(ldx++, 1016, 50f, 246, 214, 3);
                    this.partCharaOpen(ldx++, 1055, 50f, 314, 192, 3);
                    this.partCharaOpen(ldx++, 1063, 50f, 294, 214, 3);
                    this.partCharaOpen(ldx++, 1040, 50f, 294, 198, 3);
                    this.partCharaOpen(ldx++, 1056, 50f, 210, 258, 2);
                    this.partCharaOpen(ldx++, 1050, 50f, 232, 264, 2);
                    this.partCharaOpen(ldx++, 1032, 50f, 204, 234, 2);
                    this.partCharaOpen(ldx++, 1024, 50f, 230, 238, 2);
                    this.partCharaOpen(ldx++, 1021, 50f, 178, 168, 1);
                    this.partCharaOpen(ldx++, 1036, 50f, 212, 274, 2);
                    this.partCharaOpen(ldx++, 1039, 50f, 252, 272, 2);
                } else {
                    this.partCharaOpen(ldx++, 1078, 50f, 246, 208, 4);
                    this.partCharaOpen(ldx++, 1055, 50f, 294, 208, 3);
                }
            }
        } else if (fieldSelect == 3 && placeSelect == 1) {
            if (!questClearCheck(5503151)) {
                this.partCharaOpen(ldx++, 1055, 100f, 108, 48, 1);
                this.partCharaOpen(ldx++, 1076, 100f, 174, 372, 1);
                this.partCharaOpen(ldx++, 1094, 100f, 220, 410, 3);
                this.partCharaOpen(ldx++, 1095, 100f, 182, 452, 2);
            }
            if (!questClearCheck(5514352)) {
                this.partCharaOpen(ldx++, 1057, 100f, 72, 24, 1);
            }
        } else if (fieldSelect == 4 && placeSelect == 2) {
            // Unlike the other places, these ifs are not exclusive, so several groups can open
            // together. Their order fixes the index order.
            if (!questClearCheck(5504254)) {
                this.partCharaOpen(ldx++, 1076, 100f, 252, 330, 3);
            }
            if (!questClearCheck(4401651)) {
                // 1047 always stands at the same spot. Clearing 5504202 changes only its last
                // argument, from 3 to 13.
                if (questClearCheck(5504202)) {
                    this.partCharaOpen(ldx++, 1047, 100f, 308, 316, 13);
                } else {
                    this.partCharaOpen(ldx++, 1047, 100f, 308, 316, 3);
                }
            }
            if (questClearCheck(5504251) && !questClearCheck(4401651)) {
                this.partCharaOpen(ldx++, 1001, 100f, 170, 346, 4);
                this.partCharaOpen(ldx++, 1035, 100f, 156, 298, 4);
                this.partCharaOpen(ldx++, 1012, 100f, 114, 378, 4);
                this.partCharaOpen(ldx++, 1040, 100f, 98, 420, 4);
                this.partCharaOpen(ldx++, 1019, 100f, 124, 338, 4);
                this.partCharaOpen(ldx++, 1069, 100f, 158, 396, 4);
                this.partCharaOpen(ldx++, 1056, 100f, 362, 230, 1);
                this.partCharaOpen(ldx++, 1030, 100f, 394, 334, 3);
                this.partCharaOpen(ldx++, 1050, 100f, 388, 288, 3);
                this.partCharaOpen(ldx++, 1039, 100f, 472, 270, 3);
                this.partCharaOpen(ldx++, 1063, 100f, 144, 444, 4);
                this.partCharaOpen(ldx++, 1065, 100f, 426, 248, 3);
                this.partCharaOpen(ldx++, 1022, 100f, 78, 520, 2);
                this.partCharaOpen(ldx++, 1052, 100f, 488, 232, 3);
                this.partCharaOpen(ldx++, 1099, 100f, 132, 536, 2);
                // Clearing 5504255 moves 1060 and 1049 to different coordinates. Either way each
                // of them still takes one index.
                if (questClearCheck(5504255)) {
                    this.partCharaOpen(ldx++, 1060, 100f, 212, 338, 3);
                    this.partCharaOpen(ldx++, 1049, 100f, 202, 292, 1);
                } else {
                    this.partCharaOpen(ldx++, 1060, 100f, 172, 38, 1);
                    this.partCharaOpen(ldx++, 1049, 100f, 124, 10, 1);
                }
            }
            if (questClearCheck(5504251) && !questClearCheck(5504254)) {
                this.partCharaOpen(ldx++, 1057, 100f, 272, 490, 2);
            }
        } else if (fieldSelect == 5 && placeSelect == 1) {
            // 1121 is opened without any quest check, so this place always uses at least one
            // index.
            this.partCharaOpen(ldx++, 1121, 50f, 324, 142, 1);
            if (!questClearCheck(5505151)) {
                this.partCharaOpen(ldx++, 1002, 50f, 456, 482, 1);
                this.partCharaOpen(ldx++, 1054, 50f, 500, 496, 1);
            }
        } else if (fieldSelect == 11 && placeSelect == 2) {
            if (questClearCheck(5514352)) {
                // 90012 stands at 154, 262 in both outer branches of this place.
                this.partCharaOpen(ldx++, 90012, 100f, 154, 262, 0);
                if (questClearCheck(5505153)) {
                    // shown only at random, about one time in five
                    if (rnd.nextInt(10000) < 2000) {
                        this.partCharaOpen(ldx++, 1054, 50f, 170, 304, 1);
                        this.partCharaOpen(ldx++, 1055, 50f, 154, 304, 1);
                    }
                }
            } else if (questClearCheck(5511351)) {
                this.partCharaOpen(ldx++, 90009, 100f, 80, 278, 0);
                this.partCharaOpen(ldx++, 90012, 100f, 154, 262, 0);
                this.partCharaOpen(ldx++, 90013, 100f, 62, 278, 0);
                // 90013, 90015 and 90016 each appear twice at different spots. Every call still
                // takes its own index.
                this.partCharaOpen(ldx++, 90013, 100f, 128, 526, 0);
                this.partCharaOpen(ldx++, 90014, 100f, 194, 468, 0);
                this.partCharaOpen(ldx++, 90015, 100f, 96, 542, 0);
                this.partCharaOpen(ldx++, 90015, 100f, 222, 378, 0);
                this.partCharaOpen(ldx++, 90016, 100f, 208, 418, 0);
                this.partCharaOpen(ldx++, 90016, 100f, 224, 418, 0);
                // The group is chosen on whether 5511553 is cleared and 5511256 is not. 1006,
                // 1013, 1062 and 1069 appear in both branches at different places or with
                // different last arguments.
                if (questClearCheck(5511553) && !questClearCheck(5511256)) {
                    this.partCharaOpen(ldx++, 1069, 50f, 238, 516, 4);
                    this.partCharaOpen(ldx++, 1062, 50f, 286, 520, 3);
                    this.partCharaOpen(ldx++, 1006, 50f, 256, 512, 3);
                    this.partCharaOpen(ldx++, 1013, 50f, 268, 532, 3);
                } else {
                    this.partCharaOpen(ldx++, 1050, 50f, 42, 322, 4);
                    // This is the only optional call in the middle of this list. Clearing 5511352
                    // moves the index of every character after it up by one.
                    if (questClearCheck(5511352)) {
                        this.partCharaOpen(ldx++, 1056, 50f, 62, 312, 1);
                    }
                    this.partCharaOpen(ldx++, 1053, 50f, 76, 340, 3);
                    this.partCharaOpen(ldx++, 1001, 50f, 144, 532, 4);
                    this.partCharaOpen(ldx++, 1058, 50f, 226, 392, 1);
                    this.partCharaOpen(ldx++, 1004, 50f, 154, 304, 1);
                    this.partCharaOpen(ldx++, 1055, 50f, 170, 304, 1);
                    this.partCharaOpen(ldx++, 1002, 50f, 152, 336, 2);
                    this.partCharaOpen(ldx++, 1052, 50f, 130, 328, 4);
                    this.partCharaOpen(ldx++, 1019, 50f, 208, 442, 1);
                    this.partCharaOpen(ldx++, 1035, 50f, 164, 516, 2);
                    this.partCharaOpen(ldx++, 1032, 50f, 166, 364, 2);
                    this.partCharaOpen(ldx++, 1006, 50f, 256, 512, 1);
                    this.partCharaOpen(ldx++, 1013, 50f, 268, 532, 2);
                    this.partCharaOpen(ldx++, 1063, 50f, 286, 520, 3);
                    this.partCharaOpen(ldx++, 1018, 50f, 204, 482, 1);
                    this.partCharaOpen(ldx++, 1062, 50f, 206, 394, 1);
                    this.partCharaOpen(ldx++, 1024, 50f, 108, 332, 2);
                    this.partCharaOpen(ldx++, 1069, 50f, 218, 500, 2);
                    // The same two characters are opened either way. Only their coordinates and
                    // last arguments depend on 5511253.
                    if (questClearCheck(5511253)) {
                        this.partCharaOpen(ldx++, 1030, 50f, 138, 510, 4);
                        this.partCharaOpen(ldx++, 1039, 50f, 160, 496, 1);
                    } else {
                        this.partCharaOpen(ldx++, 1030, 50f, 81, 321, 3);
                        this.partCharaOpen(ldx++, 1039, 50f, 48, 340, 4);
                    }
                    // Exactly one of 1099 or 1012 opens, so the index count here is the same
                    // either way.
                    if (questClearCheck(5511255)) {
                        this.partCharaOpen(ldx++, 1099, 50f, 86, 298, 1);
                    } else {
                        this.partCharaOpen(ldx++, 1012, 50f, 328, 492, 4);
                    }
                }
            }
        } else if (fieldSelect == 11 && placeSelect == 3) {
            if (!questClearCheck(5511352)) {
                this.partCharaOpen(ldx++, 1056, 100f, 254, 194, 1);
            }
        } else if (fieldSelect == 11 && placeSelect == 5) {
            // From here on, each place returns ldx unchanged when its condition fails. This is the
            // same value the final return would give.
            if (questClearCheck(5514352)) {
                this.partCharaOpen(ldx++, 90018, 100f, 227, 237, 0);
            } else {
                return ldx;
            }
        } else if (fieldSelect == 12 && placeSelect == 6) {
            if (questClearCheck(5514352)) {
                this.partCharaOpen(ldx++, 90019, 100f, 233, 131, 0);
            } else {
                return ldx;
            }
        } else if (fieldSelect == 13 && placeSelect == 4) {
            // Both this place and field 16, place 6 depend on quest 3502914.
            if (questClearCheck(3502914)) {
                this.partCharaOpen(ldx++, 90025, 100f, 0, 0, 0);
            } else {
                return ldx;
            }
        } else if (fieldSelect == 15 && placeSelect == 1) {
            if (!questClearCheck(5515110)) {
                // 5515157 is tested before 5515156, so when both are cleared the first pair of
                // positions wins. Clearing 5515110 removes the pair entirely.
                if (questClearCheck(5515157)) {
                    this.partCharaOpen(ldx++, 1094, 50f, 262, 52, 2);
                    this.partCharaOpen(ldx++, 1095, 50f, 262, 44, 2);
                } else if (questClearCheck(5515156)) {
                    this.partCharaOpen(ldx++, 1094, 50f, 262, 150, 2);
                    this.partCharaOpen(ldx++, 1095, 50f, 262, 142, 2);
                } else {
                    this.partCharaOpen(ldx++, 1094, 50f, 270, 222, 1);
                    this.partCharaOpen(ldx++, 1095, 50f, 242, 228, 1);
                }
            } else {
                return ldx;
            }
        } else if (fieldSelect == 16 && placeSelect == 6) {
            if (questClearCheck(3502914)) {
                this.partCharaOpen(ldx++, 90026, 100f, 0, 0, 0);
            } else {
                return ldx;
            }
        } else {
            // For any field and place pair not listed, nothing is opened and loopPar comes back
            // unchanged.
            return ldx;
        }
        return ldx;
    }
}
