/*
 * Builds random arithmetic problems for an alarm mission, chosen by difficulty. generateMission
 * compares the level with the Easy, Medium and Hard singletons in turn. Each branch draws two
 * operands from Kotlin's inclusive IntRange using Random.Default and draws an operator from a
 * fixed list. orderedPair puts the larger operand first, and the branch then formats the problem
 * text and computes the matching integer answer into a MathMission. Any other level throws
 * NoWhenBranchMatchedException.
 */
package app.alarm.model;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import app.util2.AppUtilsKt;
import kotlin.ranges.RangesKt;

import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel;
import com.talnoren.customizableclocks.alarms.domain.MathMission;

import java.util.Collection;

public final class MissionGeneratorKt {
    /**
     * Returns the larger value first, so subtraction never goes negative. For example, (3, 7)
     * gives (7, 3), and equal values keep their order.
     */
    public static Pair orderedPair(int x, int y) {
        if (x >= y) {
            return new Pair(Integer.valueOf(x), Integer.valueOf(y));
        }
        return new Pair(Integer.valueOf(y), Integer.valueOf(x));
    }

    public static MathMission generateMission(DifficultyLevel level) {
        AppUtilsKt.checkParameterNotNull(level, "level");
        int answer = 0;
        // Levels are matched against the shared INSTANCE objects, so passing one of those
        // singletons selects a branch.
        if (AppUtilsKt.areEqual(level, EasyLevel.INSTANCE)) {
            Random random = Random.Default;
            int i1 = RangesKt.random(new IntRange(1, 10), random);
            int i2 = RangesKt.random(new IntRange(1, 10), random);
            String operator = (String) CollectionsKt.random((Collection) CollectionsKt.listOf(new String[]{"+", "-"}), random);
            // In the easy range 1..10, drawing 3 and 7 with "-" yields "7 - 3" with answer 4,
            // never a negative result.
            Pair pair = orderedPair(i1, i2);
            int first = ((Number) pair.getFirst()).intValue();
            int second = ((Number) pair.getSecond()).intValue();
            String problem = first + " " + operator + " " + second;
            if (AppUtilsKt.areEqual(operator, "+")) {
                answer = first + second;
            } else if (AppUtilsKt.areEqual(operator, "-")) {
                answer = first - second;
            }
            return new MathMission(problem, answer);
        }
        if (AppUtilsKt.areEqual(level, MediumLevel.INSTANCE)) {
            Random random = Random.Default;
            // Both operands come from 10..50. With "*", the largest answer is 50 * 50 = 2500, far
            // within int range.
            int i1 = RangesKt.random(new IntRange(10, 50), random);
            int i2 = RangesKt.random(new IntRange(10, 50), random);
            String operator = (String) CollectionsKt.random((Collection) CollectionsKt.listOf(new String[]{"+", "-", "*"}), random);
            Pair pair = orderedPair(i1, i2);
            int first = ((Number) pair.getFirst()).intValue();
            int second = ((Number) pair.getSecond()).intValue();
            String problem = first + " " + operator + " " + second;
            if (AppUtilsKt.areEqual(operator, "+")) {
                answer = first + second;
            } else if (AppUtilsKt.areEqual(operator, "-")) {
                answer = first - second;
            } else if (AppUtilsKt.areEqual(operator, "*")) {
                answer = first * second;
            }
            return new MathMission(problem, answer);
        }
        // Any level that is not one of the three singletons ends here with an exception instead of
        // returning a mission.
        if (!AppUtilsKt.areEqual(level, HardLevel.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        Random random = Random.Default;
        int i1 = RangesKt.random(new IntRange(50, 100), random);
        // The first operand comes from 50..100 and the second from 1..10. orderedPair therefore
        // always keeps the 50..100 value as first.
        int i2 = RangesKt.random(new IntRange(1, 10), random);
        String operator = (String) CollectionsKt.random((Collection) CollectionsKt.listOf(new String[]{"+", "-", "*", "/"}), random);
        Pair pair = orderedPair(i1, i2);
        int first = ((Number) pair.getFirst()).intValue();
        int second = ((Number) pair.getSecond()).intValue();
        // Division uses a non-zero divisor and a dividend rounded down to a multiple of it.
        int divisor = second != 0 ? second : 1;
        // For first 57 and second 5, 57 % 5 is 2, so the dividend is 55. The problem reads "55 /
        // 5" and the answer is 11, an exact quotient.
        int dividend = first - first % divisor;
        String problem;
        if (AppUtilsKt.areEqual(operator, "+")
                || AppUtilsKt.areEqual(operator, "-")
                || AppUtilsKt.areEqual(operator, "*")) {
            // Only division shows the adjusted dividend and divisor; the other operators show the
            // drawn operands unchanged.
            problem = first + " " + operator + " " + second;
        } else if (AppUtilsKt.areEqual(operator, "/")) {
            problem = dividend + " " + operator + " " + divisor;
        } else {
            problem = "";
        }
        if (AppUtilsKt.areEqual(operator, "+")) {
            answer = first + second;
        } else if (AppUtilsKt.areEqual(operator, "-")) {
            answer = first - second;
        } else if (AppUtilsKt.areEqual(operator, "*")) {
            answer = first * second;
        } else if (AppUtilsKt.areEqual(operator, "/")) {
            // Integer division is exact here, because the dividend was reduced to a multiple of
            // the divisor.
            answer = dividend / divisor;
        }
        return new MathMission(problem, answer);
    }
}
