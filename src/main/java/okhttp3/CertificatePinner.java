/*
 * Holds a set of pins and an optional FormConfigModel, and compares instances by both values.
 * check wraps the peer certificates and the hostname in a ValueProvider and passes it to b, which
 * walks the pins. A shared static instance is built from an empty pin set and a null model.
 */
package okhttp3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import forms.FormConfigModel;

import functions.ValueProvider;

import app.bralavo.HashUtils;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CertificatePinner {

    /**
     * Created in the static block from an empty set and a null model.
     */
    public static final CertificatePinner c;

    public final Set pins;

    public final FormConfigModel b;

    public CertificatePinner(Set pins, FormConfigModel formConfigModel) {
        Intrinsics.checkNotNullParameter(pins, "pins");
        this.pins = pins;
        this.b = formConfigModel;
    }

    /**
     * Both arguments must be non-null. The certificate list is not read here; it is captured in
     * the provider that is passed to b.
     */
    public final void check(String hostname, List peerCertificates) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(peerCertificates, "peerCertificates");
        b(hostname, new CertificatePinner$check$1(this, peerCertificates, hostname));
    }

    /**
     * With an empty pin set the loop body is skipped, and the method returns without calling
     * peerCertificatesFn. If there is a first pin, it goes to HashUtils.throwUnexpected, followed
     * by throw null.
     */
    public final void b(String hostname, ValueProvider peerCertificatesFn) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        EmptyList list = EmptyList.a;
        Iterator it = this.pins.iterator();
        if (it.hasNext()) {
            HashUtils.throwUnexpected(it.next());
            throw null;
        }
        list.getClass();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CertificatePinner) {
            CertificatePinner certificatePinner = (CertificatePinner)other;
            // Instances are equal only when both pin sets and both models are equal; a null model
            // matches only another null model.
            if (Intrinsics.areEqual(certificatePinner.pins, this.pins) && Intrinsics.areEqual(certificatePinner.b, this.b)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1517, multiplies by 41, then adds the model's hash, or 0 for a null model.
        // For the shared instance, the empty set hashes to 0, which gives 1517 * 41 = 62197.
        int hash = (this.pins.hashCode() + 1517) * 41;
        FormConfigModel formConfigModel = this.b;
        return hash + (formConfigModel != null ? formConfigModel.hashCode() : 0);
    }

    static {
        ArrayList arrayList = new ArrayList();
        c = new CertificatePinner(CollectionsKt.toSet(arrayList), null);
    }
}
