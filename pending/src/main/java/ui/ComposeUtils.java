/*
 * Groups unrelated static helpers with a FileCallback whose getFile always returns null and whose
 * onEvent does nothing. throwNullArgument turns an index into a null-argument message and always
 * throws. createDefault resolves constructor defaults from a bit mask. showLabel renders a host
 * and port label through Scaffold and registers itself for recomposition. roundAwayFromZeroNegated
 * rounds a float away from zero and flips its sign.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import labels.LabelContentLambda;
import labels.LabelRecomposeLambda;

import java.io.File;

import cache.CacheRequest;
import events.CacheEvent;
import files.FileCallback;

import config.Defaults;
import config.Options;
import config.PolicyHolder;

import compose.RecomposeScope;

import layout.Scaffold;
import composable.ComposableLambda;

public final class ComposeUtils implements FileCallback {
    // Reports a null argument passed to a parameter that must not be null.
    public static void throwNullArgument(int index) {
        Object[] args = new Object[3];
        // The first switch picks the parameter name and the second the method name, so one index
        // fixes both. For example, 5 gives 'subtype' in assertSubtype, 3 gives 'a' in
        // assertEqualTypeConstructors, and an unlisted index such as 0 gives 'a' in
        // assertEqualTypes.
        switch (index) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (index) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    // Bits of mask select the default for the corresponding argument.
    public static PolicyHolder createDefault(int id, Defaults defaultValues, int sendingPackagesDefaultEnabled, int mask) {
        // Bit 2 swaps in Defaults.DEFAULT and bit 4 forces the flag to 0, while id is used as
        // given; mask 6 yields DEFAULT and 0, and mask 0 keeps both arguments.
        Defaults resolvedValues = (mask & 2) != 0 ? Defaults.DEFAULT : defaultValues;
        int resolvedFlag = (mask & 4) != 0 ? 0 : sendingPackagesDefaultEnabled;
        return new PolicyHolder(id, resolvedValues, resolvedFlag, new Options(), 0);
    }

    public static final void showLabel(final String host, final Integer port, Composer composer, final int labelType) {
        int nullOk = labelType;
        ComposerImpl composerImpl = composer.u(606920128);
        // Where the labelType bits 14 (host) or 112 (port) are zero, the n result sets 4 or 2, or
        // 32 or 16. With labelType 0 and both n calls false, nullOk is 18 and 18 & 91 is 18, so
        // rendering is skipped through j when b returns true. If n is true for host, nullOk is 20
        // and 20 & 91 is 16, so the label renders.
        if ((labelType & 14) == 0) {
            nullOk |= (composerImpl.n(host) ? 4 : 2);
        }
        if ((labelType & 112) == 0) {
            nullOk |= (composerImpl.n(port) ? 32 : 16);
        }
        if ((nullOk & 91) != 18 || !composerImpl.b()) {
            LabelContentLambda labelContentLambda = new LabelContentLambda(port, host);
            Scaffold.render(null, null, null, ComposableLambda.create(2100448978, composerImpl, labelContentLambda), composerImpl, 3072);
        } else {
            composerImpl.j();
        }
        // A non-null scope gets a LabelRecomposeLambda holding the same labelType, port and host.
        RecomposeScope scope = composerImpl.X();
        if (scope != null) {
            LabelRecomposeLambda labelRecomposeLambda = new LabelRecomposeLambda(labelType, port, host);
            scope.onRecompose = labelRecomposeLambda;
        }
    }

    /**
     * Rounds away from zero, then negates: 2.3 gives -3, -2.3 gives 3, and NaN gives 0 because the
     * int cast maps NaN to zero.
     */
    public static final int roundAwayFromZeroNegated(float value) {
        double doubleValue;
        if (value >= 0.0f) {
            doubleValue = Math.ceil((double)value);
        } else {
            doubleValue = Math.floor((double)value);
        }
        return ((int)doubleValue) * -1;
    }

    @Override
    public File getFile(CacheRequest cacheRequest) {
        return null;
    }

    @Override
    public void onEvent(CacheRequest cacheRequest, CacheEvent cacheEvent) {

    }
}
