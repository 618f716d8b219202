@file:JvmName("DrugCosts")

package app.prescription

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug

/** What a prescription costs in a year: its price times the fills a year takes. */
fun PrescriptionDrug.costPerYear(): Double = price * drugsPerYear
