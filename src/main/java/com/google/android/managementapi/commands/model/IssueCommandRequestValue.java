/*
 * Immutable IssueCommandRequest carrying a single ParamsCase; equality, hashing and the text form
 * depend on that value alone, and toBuilder returns a builder preloaded with it.
 */
package com.google.android.managementapi.commands.model;

final class IssueCommandRequestValue extends IssueCommandRequest {
    private final ParamsCase params;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IssueCommandRequest) {
            // Compares against getParams() of any IssueCommandRequest, so two requests with equal
            // parameters match even across implementations.
            if (this.params.equals(((IssueCommandRequest) o).getParams())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String ea = this.params.toString();
        StringBuilder sb = new StringBuilder(ea.length() + 38);
        sb.append("IssueCommandRequest{params=");
        sb.append(ea);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The marker argument is unused; build() only calls this after confirming params is not null,
     * which equals, hashCode and toString depend on.
     */
    IssueCommandRequestValue(ParamsCase paramsCase, ModelHolder modelHolder) {
        this.params = paramsCase;
    }

    @Override
    public final ParamsCase getParams() {
        return this.params;
    }

    @Override
    public final com.google.android.managementapi.commands.model.IssueCommandRequest.Builder toBuilder() {
        return new IssueCommandRequestBuilderImpl(this);
    }
}
