/*
 * Registers only clause0 clauses, dropping other kinds, and never runs a block, whereas the
 * coroutine library's select runs the chosen clause's block.
 */
package vallelio.app.cone.host;

import com.bytedance.sdk.commonsdk.biz.proguard.select.SelectBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.select.SelectClause0;
import com.bytedance.sdk.commonsdk.biz.proguard.select.SelectClause1;
import com.bytedance.sdk.commonsdk.biz.proguard.select.SelectClause2;
import com.bytedance.sdk.commonsdk.biz.proguard.select.SelectInstance;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The select library's caller part, kept minimal: a builder that registers each clause0 with one select. */
public class ClauseRegistrar implements SelectBuilder<Object> {
    private final SelectInstance<?> select;

    public ClauseRegistrar(SelectInstance<?> select) {
        this.select = select;
    }

    @Override
    public void onSelectClause0(SelectClause0 clause, Function1<? super Continuation<? super Object>, ?> block) {
        clause.getRegisterFunction().invoke(clause.getResult(), select, null);
    }

    @Override
    public <Q> void onAwait(SelectClause1<? extends Q> clause, Function2<? super Q, ? super Continuation<? super Object>, ?> block) {}

    @Override
    public <P, Q> void onSend(SelectClause2<? super P, ? extends Q> clause, Function2<? super Q, ? super Continuation<? super Object>, ?> block) {}

    @Override
    public void onTimeout(long timeMillis, Function1<? super Continuation<? super Object>, ?> block) {}

    @Override
    public <P, Q> void selectWith(SelectClause2<? super P, ? extends Q> clause, P param, Function2<? super Q, ? super Continuation<? super Object>, ?> block) {}
}
