package app.alarm.model;

import androidx.fragment.app.H_2;

import app.random.FeatureFlagsHolder;
import app.random.RandomSource;
import app.range.IntRangeSpec;
import app.util1.KeyValuePair;
import app.util2.AppUtilsKt;
import app.util3.CollectionUtils2;

import com.bumptech.glide.d_2;
import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel;
import com.talnoren.customizableclocks.alarms.domain.MathMission;

import java.util.Collection;

public final class MissionGeneratorKt {
    /**
     * Puts the larger value first, so first - second is never negative. For example, (3, 7)
     * becomes (7, 3), and equal values keep their order.
     */
    public static KeyValuePair orderedPair(int x, int y) {
        if (x >= y) {
            return new KeyValuePair(Integer.valueOf(x), Integer.valueOf(y));
        }
        return new KeyValuePair(Integer.valueOf(y), Integer.valueOf(x));
    }

    /**
     * level must be non-null. Any level other than the three INSTANCE values throws H_2. answer
     * stays 0 only if the operator matches none of the listed ones.
     */
    public static MathMission generateMission(DifficultyLevel level) {
        AppUtilsKt.checkParameterNotNull(level, "level");
        int answer = 0;
        if (AppUtilsKt.areEqual(level, EasyLevel.INSTANCE)) {
            RandomSource random = FeatureFlagsHolder.random;
            int i1 = d_2.f0(random, new IntRangeSpec(1, 10, 1));
            int i2 = d_2.f0(random, new IntRangeSpec(1, 10, 1));
            String operator = (String) CollectionUtils2.randomElement((Collection) d_2.V(new String[]{"+", "-"}), random);
            // Ordering the operands keeps "-" answers at zero or above.
            KeyValuePair pair = orderedPair(i1, i2);
            int first = ((Number) pair.first).intValue();
            int second = ((Number) pair.second).intValue();
            String problem = first + " " + operator + " " + second;
            if (AppUtilsKt.areEqual(operator, "+")) {
                answer = first + second;
            } else if (AppUtilsKt.areEqual(operator, "-")) {
                answer = first - second;
            }
            return new MathMission(problem, answer);
        }
        if (AppUtilsKt.areEqual(level, MediumLevel.INSTANCE)) {
            RandomSource random = FeatureFlagsHolder.random;
            int i1 = d_2.f0(random, new IntRangeSpec(10, 50, 1));
            int i2 = d_2.f0(random, new IntRangeSpec(10, 50, 1));
            String operator = (String) CollectionUtils2.randomElement((Collection) d_2.V(new String[]{"+", "-", "*"}), random);
            KeyValuePair pair = orderedPair(i1, i2);
            int first = ((Number) pair.first).intValue();
            int second = ((Number) pair.second).intValue();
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
        if (!AppUtilsKt.areEqual(level, HardLevel.INSTANCE)) {
            throw new H_2(0);
        }
        // first is drawn from 50..100 and second from 1..10. The "/" operator is only offered at
        // this level.
        RandomSource random = FeatureFlagsHolder.random;
        int i1 = d_2.f0(random, new IntRangeSpec(50, 100, 1));
        int i2 = d_2.f0(random, new IntRangeSpec(1, 10, 1));
        String operator = (String) CollectionUtils2.randomElement((Collection) d_2.V(new String[]{"+", "-", "*", "/"}), random);
        KeyValuePair pair = orderedPair(i1, i2);
        int first = ((Number) pair.first).intValue();
        int second = ((Number) pair.second).intValue();
        // Division uses a non-zero divisor and a dividend rounded down to a multiple of it.
        int divisor = second != 0 ? second : 1;
        // For example, first 57 and divisor 5 give dividend 55, shown as "55 / 5" with answer 11,
        // so the division is always exact.
        int dividend = first - first % divisor;
        String problem;
        if (AppUtilsKt.areEqual(operator, "+")
                || AppUtilsKt.areEqual(operator, "-")
                || AppUtilsKt.areEqual(operator, "*")) {
            // Only "/" shows the rounded dividend; the other operators show the original operands.
            problem = first + " " + operator + " " + second;
        } else if (AppUtilsKt.areEqual(operator, "/")) {
            problem = dividend + " " + operator + " " + divisor;
        } else {
            // Reached only if the operator is not one of the four listed.
            problem = "";
        }
        if (AppUtilsKt.areEqual(operator, "+")) {
            answer = first + second;
        } else if (AppUtilsKt.areEqual(operator, "-")) {
            answer = first - second;
        } else if (AppUtilsKt.areEqual(operator, "*")) {
            answer = first * second;
        } else if (AppUtilsKt.areEqual(operator, "/")) {
            answer = dividend / divisor;
        }
        return new MathMission(problem, answer);
    }
}
