package com.jalvalix.rasp;

import java.util.List;

public interface RetrieveSecurityPolicyResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    List<RetrieveSecurityPolicyResponse.Entry> getPoliciesList();

    int getPoliciesCount();

    RetrieveSecurityPolicyResponse.Entry getPolicies(int index);

    interface EntryOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        int getKindValue();

        RetrieveSecurityPolicyResponse.PolicyKind getKind();

        int getLevelValue();

        RetrieveSecurityPolicyResponse.PolicyLevel getLevel();
    }
}
