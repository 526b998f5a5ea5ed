/*
 * Declares six REST endpoints for online table configuration: list database tables, save a table
 * config, read one by its path code, list saved configs, set table permissions, and generate code.
 * The request bodies bind to OLTabReq and OLTabPermission, and the method bodies hold no logic.
 */
package xyz.ixvarex.upms.controller.online;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import xyz.ixvarex.common.response.Result;
import xyz.ixvarex.upms.entity.online.OLDbTabs;
import xyz.ixvarex.upms.entity.online.OLTabPermission;
import xyz.ixvarex.upms.entity.online.OLTabReq;
import xyz.ixvarex.upms.entity.online.OLTabResp;

@RestController(value = "online")
public class OnlineTabController {

	/**
	 * 查询数据库已有表
	 * @return
	 */
	@GetMapping(value = {"/db/tables"})
	public Result<List<OLDbTabs>> dbTables() {
		return null;
	}

	/**
	 * 保存表配置
	 * @param olTabReq
	 * @return
	 */
	@PostMapping(value = {"/table"})
	public Result<?> saveOnlineTabConfig(@RequestBody OLTabReq olTabReq) {
		return null;
	}

	/**
	 * 查询表配置
	 * @param code
	 * @return
	 */
	@GetMapping(value = {"/table/{code}"})
	public Result<OLTabResp> queryOnlineTabConfig(@PathVariable("code") String code) {
		return null;
	}

	/**
	 * 查询已保存的所有表配置
	 * @return
	 */
	@GetMapping(value = {"/tables"})
	public Result<OLTabResp> querySavedOnlineTabConfigs() {
		return null;
	}

	/**
	 * 表权限配置
	 * @param olTabAuth
	 * @return
	 */
	@PostMapping(value = {"/table/auth"})
	public Result<?> authOnlineTab(@RequestBody OLTabPermission olTabAuth) {
		return null;
	}

	/**
	 * 生成代码
	 * @return
	 */
	@PostMapping("/table/generate-code")
	public Result<?> generateCode() {
		return null;
	}

}
