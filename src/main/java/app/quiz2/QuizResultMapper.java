/*
 * Wraps an l_2 so that one object can serve as both an RxJava Function and a Consumer, with kind
 * choosing the type that apply casts the result to. Both methods pass the incoming value to the
 * wrapped object's invoke. accept drops the result, while apply returns it cast to NavAction,
 * List, Boolean or QuizResultDomainModel. A result of any other type fails with ClassCastException
 * at that cast, while a null result passes every cast.
 */
package app.quiz2;

import com.quaderel.domain.quiz.model.QuizResultDomainModel;

import navigation.NavAction;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import mt.l_2;

import qr.b_2;

/**
 * kind is fixed at construction, and only apply depends on it.
 */
public final class QuizResultMapper implements Function, Consumer {
    public final int kind;
    public final l_2 function;

    public QuizResultMapper(int i, l_2 function) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void accept(final Object it) {
        // Every branch here makes the same call, so accept behaves the same for any kind.
        switch (this.kind) {
            case 1:
                l_2 function = this.function;
                b_2.i(function, "$tmp0");
                function.invoke(it);
                return;
            case 2:
                l_2 function2 = this.function;
                b_2.i(function2, "$tmp0");
                function2.invoke(it);
                return;
            case 11:
                l_2 function3 = this.function;
                b_2.i(function3, "$tmp0");
                function3.invoke(it);
                return;
            default:
                l_2 function4 = this.function;
                b_2.i(function4, "$tmp0");
                function4.invoke(it);
                return;
        }
    }

    @Override
    public final Object apply(final Object it) {
        switch (this.kind) {
            // Kinds 0, 8 and 10 expect a NavAction, kinds 3 and 5 a List, and kinds 9 and 12 a
            // QuizResultDomainModel; the others listed expect a Boolean.
            case 0:
                l_2 function = this.function;
                b_2.i(function, "$tmp0");
                return (NavAction) function.invoke(it);
            case 3:
                l_2 function4 = this.function;
                b_2.i(function4, "$tmp0");
                return (List) function4.invoke(it);
            case 4:
                l_2 function5 = this.function;
                b_2.i(function5, "$tmp0");
                return (Boolean) function5.invoke(it);
            case 5:
                l_2 function6 = this.function;
                b_2.i(function6, "$tmp0");
                return (List) function6.invoke(it);
            case 6:
                l_2 function7 = this.function;
                b_2.i(function7, "$tmp0");
                return (Boolean) function7.invoke(it);
            case 7:
                l_2 function8 = this.function;
                b_2.i(function8, "$tmp0");
                return (Boolean) function8.invoke(it);
            case 8:
                l_2 function9 = this.function;
                b_2.i(function9, "$tmp0");
                return (NavAction) function9.invoke(it);
            case 9:
                l_2 function10 = this.function;
                b_2.i(function10, "$tmp0");
                return (QuizResultDomainModel) function10.invoke(it);
            case 10:
                l_2 function11 = this.function;
                b_2.i(function11, "$tmp0");
                return (NavAction) function11.invoke(it);
            case 12:
                l_2 function13 = this.function;
                b_2.i(function13, "$tmp0");
                return (QuizResultDomainModel) function13.invoke(it);
            case 14:
                l_2 function15 = this.function;
                b_2.i(function15, "$tmp0");
                return (Boolean) function15.invoke(it);
            case 15:
                l_2 function16 = this.function;
                b_2.i(function16, "$tmp0");
                return (Boolean) function16.invoke(it);
            // Any kind without its own case, such as 1, 2, 11 or 13, lands here and needs a
            // Boolean or null result.
            default:
                l_2 function17 = this.function;
                b_2.i(function17, "$tmp0");
                return (Boolean) function17.invoke(it);
        }
    }
}
