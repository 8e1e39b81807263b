// Stand-in for androidx.paging.DataSource under its short name f1.j_2: the type that the app's data-source factories hand out (a3.k_2.d); the Room-backed sources (j1.a_2) are real paging DataSources.
package f1;

public interface j_2 {
}
