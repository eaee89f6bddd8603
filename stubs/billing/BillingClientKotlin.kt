// Stands in for Play Billing's Kotlin extensions (com.android.billingclient:billing-ktx): suspend forms of the
// client's queries, completed from the client's callbacks.
@file:JvmName("BillingClientKotlinKt")

package billing

import P0.b_2
import P0.j_2
import P0.p_2
import kotlinx.coroutines.CompletableDeferred

/**
 * This stub and PurchasesResult are plain classes, so instances compare by identity and print
 * without their fields, unlike billing-ktx, whose data classes compare and print by field values.
 */
class ProductDetailsResult(@JvmField val billingResult: j_2, @JvmField val productDetailsList: List<p_2>)

class PurchasesResult(@JvmField val billingResult: j_2, @JvmField val purchasesList: List<Purchase>)

suspend fun b_2.queryProductDetails(productType: String, productIds: List<String>): ProductDetailsResult {
    val result = CompletableDeferred<ProductDetailsResult>()
    queryProductDetailsAsync(productType, productIds) { billingResult, list -> result.complete(ProductDetailsResult(billingResult, list)) }
    return result.await()
}

suspend fun b_2.queryPurchases(productType: String): PurchasesResult {
    val result = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(productType) { billingResult, list -> result.complete(PurchasesResult(billingResult, list)) }
    return result.await()
}
