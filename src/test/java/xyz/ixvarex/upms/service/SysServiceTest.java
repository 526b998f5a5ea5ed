/*
 * Exercises the department and user services against the database inside a transaction that rolls
 * back. Each department test first resets the table to three known rows, then checks paging,
 * listing, changing the mark, and physical deletion. User lookups by username, by token and
 * through loadUserByUsername are checked on rows inserted directly.
 */
package xyz.ixvarex.upms.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import xyz.ixvarex.common.entity.PageParam;
import xyz.ixvarex.upms.dao.sys.SysDepartmentMapper;
import xyz.ixvarex.upms.entity.sys.SysDepartment;
import xyz.ixvarex.upms.entity.sys.SysUser;

@SpringBootTest
@Transactional
class SysServiceTest {

	@Resource
	private ISysDepartmentService sysDepartmentService;
	@Resource
	private SysDepartmentMapper sysDepartmentMapper;
	@Resource
	private ISysUserService sysUserService;
	@Resource
	private JdbcTemplate jdbcTemplate;

	private Long addDepartments() {
		// Empties the department table so the counts below are exact; the test's rollback restores
		// the deleted rows.
		jdbcTemplate.update("DELETE FROM sys_department");
		for (String name : new String[] {"研发部", "市场部", "财务部"}) {
			jdbcTemplate.update("INSERT INTO sys_department (name) VALUES (?)", name);
		}
		// The table was just emptied, so the smallest id belongs to one of the three new rows.
		return jdbcTemplate.queryForObject("SELECT MIN(id) FROM sys_department", Long.class);
	}

	private Integer markOf(Long id) {
		return jdbcTemplate.queryForObject("SELECT mark FROM sys_department WHERE id = ?", Integer.class, id);
	}

	@Test
	void pagesListsAndMarksRecords() {
		Long id = addDepartments();
		PageParam<SysDepartment> param = new PageParam<>();
		param.setPageNum(1);
		param.setPageSize(2);
		// Page 1 with size 2 over 3 rows: two rows on the page, a total of 3, and ceil(3 / 2) = 2
		// pages.
		PageInfo<SysDepartment> page = sysDepartmentService.list(param);
		assertThat(page.getList()).hasSize(2);
		assertThat(page.getTotal()).isEqualTo(3);
		assertThat(page.getPages()).isEqualTo(2);
		assertThat(sysDepartmentService.getAll(new SysDepartment())).hasSize(3);

		SysDepartment department = new SysDepartment();
		department.setId(id);
		// The caller sets the mark value. After logicalDelById the row still exists and only its
		// mark reads 0; updateState with mark 1 sets it back to 1.
		department.setMark(0);
		assertThat(sysDepartmentService.logicalDelById(department)).isTrue();
		assertThat(markOf(id)).isZero();
		department.setMark(1);
		assertThat(sysDepartmentService.updateState(department)).isTrue();
		assertThat(markOf(id)).isOne();
	}

	@Test
	void delByIdRemovesTheRow() {
		Long id = addDepartments();
		assertThat(sysDepartmentMapper.delById(id)).isOne();
		// getAll also accepts null and then returns every remaining row, which excludes the
		// deleted id.
		assertThat(sysDepartmentService.getAll(null)).extracting(SysDepartment::getId).hasSize(2).doesNotContain(id);
	}

	@Test
	void findsUsersByNameAndToken() {
		jdbcTemplate.update("INSERT INTO sys_user (username, password, token) VALUES (?, ?, ?)", "t_heidi", "x", "t_token");
		SysUser user = sysUserService.getUserByUsername("t_heidi");
		assertThat(user.getToken()).isEqualTo("t_token");
		assertThat(sysUserService.getUserByToken("t_token").getUsername()).isEqualTo("t_heidi");
		// An unknown token gives null instead of throwing.
		assertThat(sysUserService.getUserByToken("t_unknown")).isNull();

		jdbcTemplate.update("INSERT INTO sys_user (username, password) VALUES (?, ?)", "t_ivan", "x");
		// loadUserByUsername and getUserByToken give equal results for the same user and unequal
		// ones for different users.
		assertThat(sysUserService.loadUserByUsername("t_heidi")).isEqualTo(sysUserService.getUserByToken("t_token"))
				.isNotEqualTo(sysUserService.loadUserByUsername("t_ivan"));
	}
}
