/*
 * Holds the chosen parameters case for an IssueCommandRequest and builds an
 * IssueCommandRequestValue from it, either fresh or copied from an existing request.
 */
package com.google.android.managementapi.commands.model;

final class IssueCommandRequestBuilderImpl extends IssueCommandRequest.Builder {
    private IssueCommandRequest.ParamsCase params;

    @Override
    public final IssueCommandRequest build() {
        IssueCommandRequest.ParamsCase paramsCase = this.params;
        if (paramsCase != null) {
            return new IssueCommandRequestValue(paramsCase, null);
        }
        throw new IllegalStateException("Missing required properties: params");
    }

    IssueCommandRequestBuilderImpl() {
    }

    IssueCommandRequestBuilderImpl(IssueCommandRequest issueCommandRequest) {
        this.params = issueCommandRequest.getParams();
    }

    @Override
    final IssueCommandRequest.Builder setParams(IssueCommandRequest.ParamsCase paramsCase) {
        // Null is stored without complaint here; the missing value only surfaces as an
        // IllegalStateException from build().
        this.params = paramsCase;
        return this;
    }
}
