/*
 * Formula set with no formulas: every schedule index throws an Error, and cloning builds a new
 * empty instance.
 */
package jet.formula.javaformula;

import jet.connect.DbValue;
import jet.formula.ExecutableJavaFormula;

public class C__WORK_CMS_Adaption_SourceCode_cms_oob_common_prepack_catalog_resources_PrePackCatalog_cat_formulapostgreSQL0 extends ExecutableJavaFormula
{

	@Override
	public synchronized DbValue schedule(final int i)
	{
		switch (i)
		{
		// With no case labels, every i lands here.
		default:
			throw new Error("unknown formula");
		}
	}
	
	@Override
	public Object clone()
	{
		// This class declares no fields to copy.
		return new C__WORK_CMS_Adaption_SourceCode_cms_oob_common_prepack_catalog_resources_PrePackCatalog_cat_formulapostgreSQL0();
	}

} //C__WORK_CMS_Adaption_SourceCode_cms_oob_common_prepack_catalog_resources_PrePackCatalog_cat_formulapostgreSQL0
