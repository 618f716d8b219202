/*
 * Value bundling an employee search response, which may be null, with two SignupFlowType values;
 * equality, hashing and toString cover all three.
 */
package signup.viewmodel;

import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ParametrizedSearchEmployeeResponse {
    public final SearchEmployeeResponse response;
    public final SignupFlowType tpaOptionExtFlowType;
    public final SignupFlowType tpaOptionFlowType;

    /**
     * Only the flow types are null-checked; a null response is allowed and handled by equals,
     * hashCode and toString.
     */
    public ParametrizedSearchEmployeeResponse(SearchEmployeeResponse response, SignupFlowType tpaOptionFlowType, SignupFlowType tpaOptionExtFlowType) {
        Intrinsics.checkNotNullParameter(tpaOptionFlowType, "tpaOptionflowtype");
        Intrinsics.checkNotNullParameter(tpaOptionExtFlowType, "tpaOptionExtflowtype");
        this.response = response;
        this.tpaOptionFlowType = tpaOptionFlowType;
        this.tpaOptionExtFlowType = tpaOptionExtFlowType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParametrizedSearchEmployeeResponse)) {
            return false;
        }
        ParametrizedSearchEmployeeResponse parametrizedSearchEmployeeResponse = (ParametrizedSearchEmployeeResponse) obj;
        SearchEmployeeResponse searchEmployeeResponse = parametrizedSearchEmployeeResponse.response;
        if (!Intrinsics.areEqual(this.response, searchEmployeeResponse)) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough here.
        if (this.tpaOptionFlowType != parametrizedSearchEmployeeResponse.tpaOptionFlowType) {
            return false;
        }
        if (this.tpaOptionExtFlowType != parametrizedSearchEmployeeResponse.tpaOptionExtFlowType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        SearchEmployeeResponse searchEmployeeResponse = this.response;
        // Computes (response*31 + flow)*31 + extFlow with 0 for a null response; e.g. a null
        // response with PRIMARY for both hashes to PRIMARY.hashCode()*32.
        return this.tpaOptionExtFlowType.hashCode() + ((this.tpaOptionFlowType.hashCode() + ((searchEmployeeResponse == null ? 0 : searchEmployeeResponse.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "ParametrizedSearchEmployeeResponse(response=" + this.response + ", tpaOptionflowtype=" + this.tpaOptionFlowType + ", tpaOptionExtflowtype=" + this.tpaOptionExtFlowType + ")";
    }
}
