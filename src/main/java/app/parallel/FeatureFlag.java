/*
 * Each flag is a single bit taken from the constant's position, so ClaimEntry is 1, ReceiptUpload
 * is 2 and PayProvider is 4. Inserting or reordering constants shifts the bit of every later flag.
 */
package app.parallel;

public enum FeatureFlag implements FlagProvider<Long> {
    ClaimEntry,
    ReceiptUpload,
    PayProvider,
    EmailUpdates,
    EmailAdmin,
    AccessDependentInfo,
    RequestNewCard,
    UpdateDemoInfo,
    UpdateDirectDepositInfo,
    ViewDirectDepositInfo,
    ClaimsCrossOver,
    CommunicationSelection,
    AllowEmpeSelfCreation,
    UpdateAutoReimbSettings,
    AddDependent,
    LinkDependentAccount,
    CreateDependentCard,
    RequireDependentDOBSSN,
    CardReimbursement,
    IsEligibleEnroll,
    GetAcctClassification,
    GetInnoPartners,
    GetParticipantPortalAccessInfo,
    EmployerNoDebitCard,
    DirectDepositBankAccountValidation,
    NorveLio,
    OfflineSAAuthenticationToken,
    SAFeatureOnOff,
    ParticipantTransaction;

    @Override
    public Long getFlag() {
        // Uses a long shift. With 29 constants, the highest flag is 1L << 28.
        return 1L << ordinal();
    }
}
